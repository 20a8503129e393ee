/*
 * Provides two composable bodies, chosen by kind, that take a scope, a composer and an Int of
 * changed flags. Kind 0 shows AdBannerComposables.showBanner, and any other kind shows the
 * retry_button string through y2_2.b. The scope argument is never read. The companion holds one
 * shared instance per kind, so callers reuse ITEM and OUTLINED_BUTTON instead of building new
 * ones.
 */
package app.regions.ui

import K.y2_2
import app.widgets.AdBannerComposables
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

class ContentLambda(
    val kind: Int,
) : P6.f_2 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // Content is drawn unless changed masked with 0x11 equals exactly 16 and
                // composer.x() returns true. For example, changed 16 with x() true calls only
                // composer.L(), while changed 17 gives 17 and always calls showBanner.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    AdBannerComposables.showBanner(
                        androidx.compose.foundation.layout.c_2.a,
                        "YOUR_AD_UNIT_ID",
                        composer,
                        54
                    )
                }
                kotlin.Unit
            }
            else -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    y2_2.b(
                        stringResource(
                            R.string.retry_button,
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                kotlin.Unit
            }
        }

    companion object {
        /** Content of the ad banner list item. */
        val ITEM: P6.f_2 =
            ContentLambda(0)

        /** Label shown inside the outlined button. */
        val OUTLINED_BUTTON: P6.f_2 =
            ContentLambda(1)
    }
}
