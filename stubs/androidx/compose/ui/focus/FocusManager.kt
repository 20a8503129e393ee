// Stand-in for Compose UI's FocusManager and its local: nothing holds focus here, so clearing it
// only counts the calls.
package androidx.compose.ui.focus

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}

class CountingFocusManager : FocusManager {
    var cleared = 0
        private set

    override fun clearFocus(force: Boolean) {
        cleared++
    }
}

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { CountingFocusManager() }
