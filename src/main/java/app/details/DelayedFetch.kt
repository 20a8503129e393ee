/*
 * Waits on networkMonitor.awaitExpiry for this entry's account and update time, then publishes the
 * monitor's entry into cachedEntry.
 */
package app.details

import statistics.CacheEntry
import app.account.AccountID

internal suspend fun AccountStatisticsViewModel.delayedFetch(entry: CacheEntry) {
    val accountId = entry.accountId

    networkMonitor.awaitExpiry(accountId, entry.updatedAt.time)

    launchOnIo {
        cachedEntry.value = networkMonitor.entries()[AccountID(accountId)]
    }
}
