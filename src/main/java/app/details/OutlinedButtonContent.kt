/*
 * Supplies text content for buttons: id 0 draws the compare string, while id 1 and every other id
 * draw the account details string. The companion holds three shared instances, and
 * ModalSheetContent passes primary as its confirm button's content.
 */
package app.details

import K.y2_2
import com.google.android.gms.internal.measurement.C1_2
import ru.forblitz.statistics.R

class OutlinedButtonContent(val id: Int) : Function3<x.c0_2, O.p_2, Int, Unit> {
    companion object {
        @JvmField
        val primary = OutlinedButtonContent(0)

        @JvmField
        val secondary = OutlinedButtonContent(1)

        @JvmField
        val fallback = OutlinedButtonContent(2)
    }

    override fun invoke(scope: x.c0_2, p: O.p_2, i: Int) {
        when (this.id) {
            0 -> {
                // As in the other content classes, when bits 0x11 of i equal 16 and p.x() is true,
                // only p.L() runs and no text is drawn.
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                     y2_2.b(C1_2.T(R.string.compare, p), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p, 0, 0, 131070)
                }
            }
            1 -> {
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                     y2_2.b(C1_2.T(R.string.account_details, p), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p, 0, 0, 131070)
                }
            }
            else -> {
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                     y2_2.b(C1_2.T(R.string.account_details, p), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p, 0, 0, 131070)
                }
            }
        }
    }
}
