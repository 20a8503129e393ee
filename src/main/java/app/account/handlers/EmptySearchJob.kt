package app.account.handlers

/**
 * An empty query clears the results and the error, so the search history shows again.
 */
class EmptySearchJob(private val viewModel: SearchViewModel) {
    fun run() {
        viewModel.errorState.value = null
        viewModel.suggestionsState.value = null
        viewModel.queryState.value = null
    }
}
