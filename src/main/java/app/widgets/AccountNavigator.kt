package app.widgets

import androidx.navigation.NavHostController
import app.di.KoinScope
import app.navigation.NavScreen
import app.region.Region

/**
 * Opens the account screens (an account's statistics by its path-like route, a session, a tank)
 * and goes back from them.
 */
internal class AccountNavigator(
    private val navController: NavHostController,
    private val analytics: KoinScope,
) {

    /**
     * Region is appended in its string form.
     */
    fun openAccount(
        accountId: Long,
        nickname: String,
        region: Region,
    ) {
        // The route has the form screen/region/accountId/nickname, for example
        // "<screen>/EU/123/name". A nickname containing "/" adds an extra segment.
        val route = StringBuilder()
            .append(NavScreen.ACCOUNT_STATISTICS_CONTAINER)
            .append("/")
            .append(region)
            .append("/")
            .append(accountId.toString())
            .append("/")
            .append(nickname)
        // navigate throws when no destination matches the route.
        navController.navigate(route.toString())
    }

    /** Opens another screen of the account by its route (a session comparison, a tank's details). */
    fun open(route: String) {
        navController.navigate(route)
    }

    /** Back to the screen before. */
    fun back() {
        // popBackStack does nothing and returns false when nothing is left to pop. The result is
        // ignored.
        navController.popBackStack()
    }

}
