package app.account.handlers

import app.region.Region

class ClearSearchHistoryJob(private val viewModel: SearchViewModel, private val region: Region) {
    suspend fun run() {
        // Only saves the region to preferences; no history entries are removed here.
        viewModel.preferences.switchRegion(region)
    }
}
