package app.account.handlers

import app.region.Region
import app.state.StateAbortException

class SearchJobBlock(private val viewModel: SearchViewModel, private val search: String, private val region: Region) {
    suspend fun run() {
        // Runs the search as a tracked request; a StateAbortException the job throws ends it, its
        // outcome already in the view model's state.
        try {
            viewModel.trackRequest { SearchJob(viewModel, search, region).run() }
        } catch (e: StateAbortException) {
        }
    }
}
