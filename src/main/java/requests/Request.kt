package requests

/**
 * A search history entry as the history's twin jobs (ui/screens) name it.
 */
typealias Request = app.history.model.SearchHistoryEntry
