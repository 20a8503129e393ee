// Stand-in for a merged lambda class under its shrunk name (kind-switched): kind 13 is the tab
// click's navigation options (pop up to the graph's start, saving state; single top; restore
// state); kinds 7 and 9 are kotlinx.serialization descriptor builders (compile-only).
package C6

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class a_2(private val kind: Int, private val captured: Any?) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            13 -> {
                val builder = receiver as NavOptionsBuilder
                val start = (captured as NavHostController).startDestinationRoute
                if (start != null) builder.popUpTo(start) { saveState = true }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            else -> throw UnsupportedOperationException("stand-in")
        }
    }
}
