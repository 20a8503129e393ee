/*
 * Invalidates the account in networkMonitor, then on IO publishes the monitor's entry for it into
 * cachedEntry.
 */
package app.details

import statistics.CacheEntry
import app.account.AccountID

internal suspend fun AccountStatisticsViewModel.timedFetch(entry: CacheEntry) {
    val id = entry.accountId
    networkMonitor.invalidate(id)

    launchOnIo {
        cachedEntry.value = networkMonitor.entries()[AccountID(id)]
    }
}
