package app.account.handlers

/**
 * Publishes the whole stored search history to resultsState, replacing any previous list.
 */
class RecentSearchesJob(private val viewModel: SearchViewModel) {
    suspend fun run() {
        val recentSearches = viewModel.resultsState
        val entries = viewModel.statisticsRepository.getAll()
        // Newest entries first
        recentSearches.value = entries
            .toList()
            .sortedWith(SearchHistoryComparator())
            .reversed()
    }
}
