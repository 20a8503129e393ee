package app.account.handlers

import app.region.Region

class SearchJobBlock(private val viewModel: SearchViewModel, private val search: String, private val region: Region) {
    suspend fun run() {
        // Runs the search through runGuarded, which receives any StateAbortException the job
        // throws.
        viewModel.runGuarded { SearchJob(viewModel, search, region).run() }
    }
}
