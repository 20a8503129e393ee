package app.state

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The initial values of the tank list's saveable states: 1 the sort sheet shown, 2 the tank
 * sheet shown (both hidden), 3 the chosen tank's index (none).
 */
class SavedStateInit(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // -1 means no tank chosen. Kinds 1, 2 and any other kind start as false.
        3 -> mutableIntStateOf(-1)
        else -> mutableStateOf(false)
    }
}
