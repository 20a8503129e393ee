package app.widgets

import app.analytics.AnalyticsService
import androidx.navigation.NavHostController
import app.navigation.NavScreen
import app.region.Region

/**
 * Opens an account's statistics screen: navigates to its path-like route.
 */
internal class AccountStatsCache(
    private val byteCache: NavHostController,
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
        byteCache.navigate(id)
    }

    /** Opens another screen of the account by its route (a session comparison, a tank's details). */
    fun open(route: String) {
        byteCache.navigate(route)
    }

    /** Back to the screen before. */
    fun back() {
        byteCache.popBackStack()
    }

}
