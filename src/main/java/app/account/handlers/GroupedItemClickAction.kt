package app.account.handlers

import androidx.compose.runtime.MutableState
import app.account.model.AccountItem
import app.history.model.SearchHistoryEntry
import app.widgets.AccountNavigator
import clan.model.AccountClanModel
import navigation.Navigator

/**
 * A found account was chosen (a Pair of the account and its clan): it becomes the selected item,
 * goes into the search history (with its clan tag and the region searched) and its statistics
 * open.
 */
class GroupedItemClickAction(
    private val viewModel: SearchViewModel,
    private val navigator: Navigator,
    private val selected: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Throws ClassCastException unless item is a Pair of an AccountItem and an
        // AccountClanModel or null; null means no clan tag.
        val pair = item as Pair<*, *>
        val account = pair.first as AccountItem
        val clan = pair.second as AccountClanModel?
        selected.value = pair
        val region = viewModel.regionState.value
        val entry = SearchHistoryEntry(account.nickname, account.accountId, clan?.clan?.clanTag, region, System.currentTimeMillis())
        // The history write is launched on IO; navigation below does not wait for it.
        viewModel.launchOnIo { SaveRecentSearchJob(viewModel, entry).run() }
        AccountNavigator(navigator, P7.a_2.b!!).openAccount(account.accountId, account.nickname, region)
    }
}
