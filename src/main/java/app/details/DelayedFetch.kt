package app.details

import statistics.CacheEntry
import app.account.AccountID as CacheKey

internal suspend fun AccountStatisticsViewModel.delayedFetch(entry: CacheEntry) {
    val format = entry.accountId

    // Suspends until the entry's expiry passes, so the reload below sees the updated entry.
    networkMonitor.awaitExpiry(format, entry.updatedAt.time)

    launchOnIo {
        cachedEntry.value = networkMonitor.entries()[CacheKey(format)]
    }
}
