package app.details

import app.account.AccountID
import kotlinx.coroutines.CoroutineScope

/**
 * Records that the account's statistics are being loaded now and publishes that time as the
 * view model's cached entry.
 */
class ValueFetcher(
    private val viewModel: AccountStatisticsViewModel,
    private val accountId: Long,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The time is recorded before the lookup, so the entry published to cachedEntry already
        // holds this load's timestamp.
        viewModel.networkMonitor.record(accountId, System.currentTimeMillis())
        viewModel.cachedEntry.value = viewModel.networkMonitor.entries()[AccountID(accountId)]
    }
}
