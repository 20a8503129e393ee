/*
 * Scaffold body and retry button content share one class. kind chooses the branch, and the three
 * fields are cast back to the types that the matching constructor stored.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.compose.AppUtils

/**
 * Composable content lambdas selected by [kind]:
 * 0 is the scaffold body hosting the statistics navigation, 1 is the button of an error screen.
 */
class ScaffoldContent private constructor(
    val kind: Int,
    val primary: Any?,
    val value: Long,
    val secondary: Any?,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Kind 0 stores the nav controller as primary, the account id as value and the title as
     * secondary.
     */
    constructor(navController: NavHostController, accountId: Long, title: String) :
        this(0, navController, accountId, title)

    /**
     * Kind 1 stores the click handler as primary, the color as value and the elevation as
     * secondary.
     */
    constructor(onClick: () -> Unit, elevation: K.E_2, color: Long) :
        this(1, onClick, color, elevation)

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val innerPadding = p1 as PaddingValues
                // The padding slot is 0x6: 4 means changed and 2 means same.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when padding is unchanged, bit 16 is set, bit 0 is clear and the
                // composer can skip.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier applies the scaffold's inner padding so the nav host sits
                    // inside it.
                    val modifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.c_2.c,
                        innerPadding,
                    )
                    val title = secondary as String
                    AppUtils.AccountStatisticsNavHost(modifier, primary as NavHostController, value, title)
                }
            }
            else -> {
                // With no parameter flags of its own, the button skips when bit 16 is set, bit 0
                // is clear and skipping is allowed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = C.e_2.a(100)
                    // The label is built from value, which holds the color for this kind.
                    val content = W.f_2.b(-1224479402, app.ui.RetryButtonLabel(value), composer as O.p_2)
                    K.F0_2.d(
                        primary as Function0<*>,
                        null,
                        false,
                        shape,
                        secondary as K.E_2,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        805306368,
                        486,
                    )
                }
            }
        }
    }
}
