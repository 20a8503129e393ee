/*
 * Composes the search history row again by calling ViewUtils.accountSearchHistoryItem with the
 * captured modifier, entry and changed flags, with the lowest bit of changed set on every call.
 */
package app.compose.view

import app.history.model.SearchHistoryEntry

/**
 * The restart lambda of the search history row (kind 1).
 */
class HistoryItemRestart(
    private val modifier: a0.o_2,
    private val entry: SearchHistoryEntry,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ViewUtils.accountSearchHistoryItem(modifier, entry, composer as O.p_2, changed or 1)
        return Unit
    }
}
