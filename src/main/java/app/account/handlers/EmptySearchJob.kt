package app.account.handlers

/**
 * An empty query clears the results and the error, so the search history shows again.
 */
class EmptySearchJob(private val viewModel: SearchViewModel) {
    fun run() {
        // All three are cleared, so no stale error remains beside the history.
        viewModel.errorState.value = null
        viewModel.clansState.value = null
        viewModel.accountsState.value = null
    }
}
