package app.account.handlers

/**
 * Publishes the whole stored search history to historyState, replacing any previous list.
 */
class RecentSearchesJob(private val viewModel: SearchViewModel) {
    suspend fun run() {
        val recentSearches = viewModel.historyState
        val entries = viewModel.historyRepository.getAll()
        // Newest entries first
        recentSearches.value = entries
            .toList()
            .sortedWith(SearchHistoryComparator())
            .reversed()
    }
}
