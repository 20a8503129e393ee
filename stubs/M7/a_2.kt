// Stand-in for koin-compose's LocalKoinScope under its shrunk name: `a` the local (provided scope,
// else the global Koin's root scope; ClosedScopeException (N7.a_2) when Koin was not started), and
// `a(composer)` the current scope (currentKoinScope).
package M7

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf

object a_2 {
    @JvmField
    val a: ProvidableCompositionLocal<O7.a_2> = staticCompositionLocalOf { P7.a_2.b ?: throw N7.a_2("Koin was not started") }

    /**
     * Ignores the composer argument and reads the current composer.
     */
    @JvmStatic
    fun a(composer: O.p_2): O7.a_2 = currentComposer.consume(a)
}
