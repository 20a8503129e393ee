// Stand-in for Material3's SheetState (the bottom sheet's value, in a state; nothing is animated):
// made by F0_2.p (rememberStandardBottomSheetState) and i1_2.f (rememberModalBottomSheetState).
package K

import androidx.compose.runtime.mutableStateOf

class SheetState(initialValue: i2_2, private val confirmValueChange: (Any?) -> Any? = { true }, val skipHiddenState: Boolean = false) {
    private val current = mutableStateOf(initialValue)

    private fun set(value: i2_2) {
        if (confirmValueChange(value) == true) current.value = value
    }

    suspend fun expand() = set(i2_2.Expanded)

    suspend fun hide() = set(if (skipHiddenState) i2_2.PartiallyExpanded else i2_2.Hidden)
}
