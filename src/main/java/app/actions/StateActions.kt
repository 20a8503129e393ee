package app.actions

import O.Z_2

/**
 * Sets a Boolean state: kind 7 false (hide), kind 8 true (show).
 */
class StateActions(private val state: Z_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Every kind other than 8, not only 7, sets false.
        state.value = kind == 8
        return Unit
    }
}
