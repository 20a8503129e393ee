/*
 * Holds the search screen's state as MutableStateFlows that the search and history jobs write and
 * the UI reads. startSearch hands a query to SearchJobBlock on the IO launcher. The search job
 * fills regionState, errorState, clansState and accountsState. isValidSearch sets the rule a query
 * must meet before any request is made.
 */
package app.account.handlers

import app.account.model.AccountItem
import app.clan.ClanRepository
import clan.model.AccountClanModel
import app.history.SearchHistoryRepository
import app.history.model.SearchHistoryEntry
import stats.RegionPreferences
import app.region.Region
import app.search.AccountSearchRepository
import repository.Repository
import viewmodel.BaseViewModel
import viewmodel.LoadState
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel(
    val settingsRepository: Repository,
    val searchRepository: AccountSearchRepository,
    val clanRepository: ClanRepository,
    val historyRepository: SearchHistoryRepository,
    val preferences: RegionPreferences
) : BaseViewModel(LoadState.NORMAL) {

    /**
     * A null value means that nothing has been loaded yet, which is different from an empty
     * result.
     */
    val accountsState: MutableStateFlow<List<AccountItem>?> = MutableStateFlow(null)
    val clansState: MutableStateFlow<Map<Long, AccountClanModel>?> = MutableStateFlow(null)
    val historyState: MutableStateFlow<List<SearchHistoryEntry>?> = MutableStateFlow(null)
    val errorState: MutableStateFlow<SearchError?> = MutableStateFlow(null)
    val regionState: MutableStateFlow<Region> = MutableStateFlow(Region.RU)

    private val ALLOWED: String = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_"

    fun isValidSearch(search: String): Boolean {
        // The length must be between 3 and 24 inclusive.
        if (search.length !in 3..24) {
            return false
        }
        for (ch in search) {
            // Only ASCII letters, digits and underscore are allowed. For example, "abc" passes,
            // while "ab" fails on length and "ab-c" fails on the hyphen.
            if (ALLOWED.indexOf(ch) == -1) {
                return false
            }
        }
        return true
    }

    fun startSearch(region: Region, search: String) {
        launchOnIo { SearchJobBlock(this@SearchViewModel, search, region).run() }
    }
}
