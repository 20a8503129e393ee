package app.details

import app.cache.CacheEntry
import app.keys.CacheKey
import app.viewmodel.launch

internal suspend fun SearchViewModel.timedFetch(entry: CacheEntry) {
    val id = entry.id
    // Invalidated before reloading, so the lookup below cannot return the old entry.
    networkMonitor.invalidate(id)

    launch {
        cachedEntry.value = networkMonitor.entries()[CacheKey(id)]
    }
}
