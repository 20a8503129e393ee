package app.regions.ui

import O.Z_2

/**
 * The callback of a Switch row (kind 1): the new checked value goes into the row's state, then to
 * the row's callback.
 */
class CheckedChangeAction(private val onChange: (Any?) -> Any?, private val checked: Z_2, private val kind: Int) : (Any?) -> Any? {
    /**
     * kind is not read. The state is set before onChange, so the callback already sees it.
     */
    override fun invoke(value: Any?): Any? {
        checked.value = value
        onChange(value)
        return Unit
    }
}
