package app.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** A tap on a tank of the list: it becomes the chosen one and its sheet opens. */
class RegionPickAction(
    private val items: MutableState<out List<Any?>>,
    private val selectedIndex: MutableIntState,
    private val showSheet: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // indexOf gives the first match, or -1 when absent, the same as the "none" index.
        selectedIndex.intValue = items.value.indexOf(item)
        showSheet.value = true
    }
}
