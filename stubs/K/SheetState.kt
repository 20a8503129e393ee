// Stand-in for Material3's SheetState (the bottom sheet's value, in a state; nothing is animated):
// made by F0_2.p (rememberStandardBottomSheetState) and i1_2.f (rememberModalBottomSheetState).
package K

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf

class SheetState(initialValue: SheetValue, private val confirmValueChange: (Any?) -> Any? = { true }, val skipHiddenState: Boolean = false) {
    private val current = mutableStateOf(initialValue)

    private fun set(value: SheetValue) {
        if (confirmValueChange(value) == true) current.value = value
    }

    // Sets the value at once, with no animation and no suspension.
    suspend fun expand() = set(SheetValue.Expanded)

    suspend fun hide() = set(if (skipHiddenState) SheetValue.PartiallyExpanded else SheetValue.Hidden)
}
