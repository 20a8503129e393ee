/*
 * Supplies two composable bodies selected by kind. Kind 0 decorates a text field: it draws a
 * placeholder string while content holds an empty CharSequence and then calls innerTextField. Any
 * other kind shows ItemComponents.ItemDetails for the ItemDetail in content, or nothing when that
 * is null. The same content holder is read as text in one mode and as an item in the other, so the
 * caller must pair it with the matching kind.
 */
package app.account.handlers

import K.S_2
import K.U_2
import K.y2_2

import O.Z_2

import com.google.android.gms.internal.measurement.C1_2

import details.ItemDetail

import components.ItemComponents

import app.ui.style.Dimens

import ru.forblitz.statistics.R

class SheetOrFieldContent(
    @JvmField val content: Z_2,
    @JvmField val kind: Int,
) : (Any?, O.p_2, Int) -> Unit {
    override fun invoke(first: Any?, composer: O.p_2, changed: Int) {
        when (kind) {
            0 -> {
                val innerTextField = first as (O.p_2, Int) -> Unit
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    composer.R(-1513086520)
                    // Placeholder while the field is empty
                    if ((content.value as CharSequence).length == 0) {
                        y2_2.b(
                            C1_2.T(R.string.placeholder_message, composer), null,
                            (composer.k(U_2.a) as S_2).q, Dimens.bodyTextSize, null, 0L,
                            U0.g_2(5), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546
                        )
                    }
                    composer.p(false)
                    // This call runs on every pass that is not skipped, after the placeholder, and
                    // receives only the 0xe bits of dirty.
                    innerTextField(composer, dirty and 0xe)
                }
            }

            else -> {
                first as x.s_2
                // Mask 0x11 equal to 16 means bit 0x10 is set and bit 0x01 is clear. The argument
                // itself is never checked for changes.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val item = content.value as ItemDetail?
                    if (item != null) {
                        ItemComponents.ItemDetails(androidx.compose.foundation.layout.c_2.a, item, composer, 6)
                    }
                }
            }
        }
    }
}
