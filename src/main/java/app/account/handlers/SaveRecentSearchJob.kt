package app.account.handlers

import app.history.model.SearchHistoryEntry

class SaveRecentSearchJob(private val viewModel: SearchViewModel, private val player: SearchHistoryEntry) {
    suspend fun run() {
        // Only stores the entry; historyState is not refreshed by this job.
        viewModel.historyRepository.add(player)
    }
}
