/*
 * Runs one account search and publishes its outcome through the view model's state flows. An empty
 * query is passed to EmptySearchJob. An invalid query or an empty result sets an error and throws
 * StateAbortException. Otherwise the accounts are fetched, then their clans, and both are
 * published.
 */
package app.account.handlers

import app.network.ApiException
import app.region.Region
import app.account.AccountID
import app.state.StateAbortException

class SearchJob(private val viewModel: SearchViewModel, private val search: String, private val region: Region) {
    suspend fun run() {
        if (search.isEmpty()) {
            viewModel.launchOnIo { EmptySearchJob(viewModel).run() }
            return
        }
        val errorState = viewModel.errorState
        // The length or character check failed, so the request is ended with REQUEST_LENGTH before
        // any network call.
        if (!viewModel.isValidSearch(search)) {
            errorState.value = SearchError.REQUEST_LENGTH
            throw StateAbortException()
        }
        // Clears the error from an earlier search so that it does not show next to new results.
        errorState.value = null
        val accountsState = viewModel.accountsState
        val accounts = viewModel.searchRepository.search(viewModel.settingsRepository.load().config, region, search)
        // The region is recorded only after the search call returns, so a search that throws
        // leaves the old region in place.
        viewModel.regionState.value = region
        if (accounts.isEmpty()) {
            viewModel.errorState.value = SearchError.NOTHING_FOUND
            throw StateAbortException()
        }
        val clansState = viewModel.clansState
        // Clans are optional: a failed request leaves the accounts without them
        val clans = try {
            // Clans are requested for every account ID found. Only an ApiException falls back to
            // an empty map; other exceptions still propagate.
            val ids = accounts.map { AccountID(it.accountId) }
            viewModel.clanRepository.getClans(viewModel.settingsRepository.load().config, region, ids)
        } catch (e: ApiException) {
            emptyMap()
        }
        clansState.value = clans
        // Clans are published before accounts, so a reader reacting to accountsState already sees the
        // matching clan map.
        accountsState.value = accounts
    }
}
