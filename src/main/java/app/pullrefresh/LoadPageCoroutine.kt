package app.pullrefresh

import app.keys.CacheKey
import app.keys.ClanKey
import app.region.Region

internal suspend fun loadPageCoroutine(
    repository: StatsState,
    pageId: Long,
    screenHash: Region
) {
    // Only one key is looked up, so the map holds at most this page's entry.
    val keys = listOf(CacheKey(pageId))
    val cached = repository.cache.fetchClans(repository.loader.load().config, screenHash, keys)
    val it = cached[CacheKey(pageId)]?.clan
    val prior = if (it != null) ClanKey(it.clanId) else null
    // No cached clan clears the loaded value and skips the fetch and format steps.
    if (prior == null) {
        repository.loadingFlag.value = null
        return
    }
    else {
        repository.loadingFlag.value = repository.source.fetch(repository.loader.load().config, screenHash, prior.clanId)
        // Read back right after the assignment; the fetched value is expected to be non-null.
        val result = repository.loadingFlag.value!!
        repository.errorFlag.value = repository.formatter.format(repository.loader.load().config, screenHash, result.items)
    }
}
