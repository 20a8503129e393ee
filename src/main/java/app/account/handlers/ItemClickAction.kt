package app.account.handlers

import app.history.model.SearchHistoryEntry
import app.widgets.AccountNavigator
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
        // Uses the entry's saved region, not the region currently selected.
        AccountNavigator(navigator, P7.a_2.b!!).openAccount(entry.accountId, entry.nickname, entry.region)
    }
}
