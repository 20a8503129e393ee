package app.account.handlers

import app.history.model.SearchHistoryEntry

/**
 * Orders search history entries by the time they were chosen, oldest first. The kind is the
 * comparator's variant in the shared comparator class; the history has only this one.
 */
class SearchHistoryComparator(private val kind: Int = 0) : Comparator<Any?> {
    /**
     * Equal timestamps compare as 0, leaving their relative order to the sort.
     */
    override fun compare(a: Any?, b: Any?): Int =
        (a as SearchHistoryEntry).searchedAt.compareTo((b as SearchHistoryEntry).searchedAt)
}
