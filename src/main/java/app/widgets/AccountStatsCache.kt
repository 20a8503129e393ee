package app.widgets

import app.analytics.AnalyticsService
import app.cache.CacheService
import app.navigation.NavScreen
import app.region.Region

/**
 * Records a visited account screen in the cache under a path-like key.
 */
internal class AccountStatsCache(
    private val byteCache: CacheService,
    private val analytics: AnalyticsService,
) {

    fun store(
        accountId: Long,
        nickname: String,
        region: Region,
    ) {
        // The key has the form screen/region/accountId/nickname, for example
        // "<screen>/EU/123/name". A nickname containing "/" adds an extra segment.
        val key = StringBuilder()
            .append(NavScreen.ACCOUNT_STATISTICS_CONTAINER)
            .append("/")
            .append(region)
            .append("/")
            .append(accountId.toString())
            .append("/")
            .append(nickname)
        val id = key.toString()
        byteCache.put(id)
    }

}
