// Stand-ins for navigation-compose's dialog navigator types under the names the code uses; compile-only.
package dialogs

import kotlinx.coroutines.flow.StateFlow
import navcore.BackStackItem

interface DialogNavigatorHost {
    fun navigatorState(): State

    interface State {
        val backStack: StateFlow<List<BackStackItem>>
        val transitionsInProgress: StateFlow<Set<BackStackItem>>
    }
}

interface DialogDestination {
    val properties: Any?
}

/** The dialog host's transition effect. */
class DialogEffect(state: Any?, navigator: Any?, entries: Any?, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
