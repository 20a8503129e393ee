package app.details

import app.cache.CacheEntry
import app.keys.CacheKey
import app.viewmodel.launch

internal suspend fun SearchViewModel.delayedFetch(entry: CacheEntry) {
    val format = entry.id

    // Suspends until the entry's expiry passes, so the reload below sees the updated entry.
    networkMonitor.awaitExpiry(format, entry.createdAt.time)

    launch {
        cachedEntry.value = networkMonitor.entries()[CacheKey(format)]
    }
}
