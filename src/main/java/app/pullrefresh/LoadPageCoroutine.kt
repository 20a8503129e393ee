package app.pullrefresh

import app.account.AccountID as CacheKey
import app.util.ClanID as ClanKey
import app.region.Region

internal suspend fun loadPageCoroutine(
    repository: StatsState,
    pageId: Long,
    screenHash: Region
) {
    // Only one key is looked up, so the map holds at most this page's entry.
    val keys = listOf(CacheKey(pageId))
    val cached = repository.cache.getClans(repository.loader.load().config, screenHash, keys)
    val it = cached[pageId]?.clan
    val prior = if (it != null) ClanKey(it.clanId) else null
    // No cached clan clears the loaded value and skips the fetch and format steps.
    if (prior == null) {
        repository.loadingFlag.value = null
        return
    }
    else {
        repository.loadingFlag.value = repository.clanLoader(repository.loader.load().config, screenHash, prior)
        // Read back right after the assignment; the fetched value is expected to be non-null.
        val result = repository.loadingFlag.value!!
        repository.errorFlag.value = repository.formatter.fetchRatings(repository.loader.load().config, screenHash, result.membersIDs)
            .groupBy { result.members.getValue(it.accountId).role }
    }
}
