package app.account.handlers

import app.details.AccountStatisticsViewModel
import statistics.CacheEntry

/**
 * Kind 6: the sessions sheet lets the picked session go again when it is clicked while picked
 * ([selected] holds the picked one).
 */
class AccountSearchHandler(
    private val kind: Int,
    private val viewModel: AccountStatisticsViewModel,
    private val selected: O.Z_2,
) : (CacheEntry) -> Unit {
    override fun invoke(entry: CacheEntry) {
        // Matches by CacheEntry equality; clicking any other session leaves pickedSession
        // unchanged here.
        if (selected.value == entry) {
            viewModel.pickedSession.value = null
        }
    }
}
