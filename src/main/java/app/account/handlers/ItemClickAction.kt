package app.account.handlers

import app.history.model.SearchHistoryEntry
import app.navigation.NavScreen
import app.region.Region
import navigation.Navigator

/**
 * A search history entry was chosen (kind 1): its account's statistics open, in its region.
 */
class ItemClickAction(
    private val kind: Int,
    private val viewModel: SearchViewModel,
    private val navigator: Navigator,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val entry = item as SearchHistoryEntry
        navigator.navigate(accountRoute(entry.region, entry.accountId, entry.nickname))
    }
}

/**
 * The route of an account's statistics screen: ACCOUNT_STATISTICS_CONTAINER/{region}/{accountID}/{nickname}.
 */
internal fun accountRoute(region: Region, accountId: Long, nickname: String): String =
    "${NavScreen.ACCOUNT_STATISTICS_CONTAINER}/$region/$accountId/$nickname"
