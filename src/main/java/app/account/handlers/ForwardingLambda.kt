package app.account.handlers

import app.history.model.SearchHistoryEntry

// Passes its argument on to the delegate after casting it for the chosen case.
class ForwardingLambda(private val delegate: (Any?) -> Any?, private val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Each cast throws on a wrong type or null before the delegate runs; cases 2 and else behave
     * the same.
     */
    override fun invoke(b: Any?) {
        when (caseIndex) {
            0 -> {
                delegate.invoke(b as Pair<*, *>)
            }
            1 -> {
                delegate.invoke(b as SearchHistoryEntry)
            }
            2 -> {
                delegate.invoke(b as Boolean)
            }
            else -> {
                delegate.invoke(b as Boolean)
            }
        }
    }
}
