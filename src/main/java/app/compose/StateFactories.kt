package app.compose

import androidx.compose.runtime.mutableStateOf

/**
 * Initial states of remembered values: kind 28 a Boolean state, false (a sheet not shown).
 */
class StateFactories(private val kind: Int) : () -> Any? {
    /**
     * Every call makes a new state starting at false, whatever the kind.
     */
    override fun invoke(): Any? = mutableStateOf<Any?>(false)
}
