/*
 * Registers three destinations on the given graph builder. The primary route comes from the
 * NavScreen constant's toString and the other two are literal strings. All three receive the
 * account id, and only the tertiary one also gets the title.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Builds the three account statistics destinations of the statistics NavHost.
 */
class StatisticsNavHostContent(
    val accountId: Long,
    val title: String,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navHost: NavGraphBuilder) {
        val primaryRoute = NavScreen.ACCOUNT_PRIMARY_STATISTICS.toString()
        // Kind 0 shows the statistics tab and kind 1 shows the clan screen.
        val primary = ComposableDestination(0, accountId)
        k2.g_2.j(navHost, primaryRoute, null, null, W.a_2(-1951537273, primary, true), 254)
        val secondary = ComposableDestination(1, accountId)
        k2.g_2.j(navHost, "ACCOUNT_SECONDARY_STATISTICS", null, null, W.a_2(-2134793552, secondary, true), 254)
        val tertiary = StatisticsDestination(accountId, title)
        k2.g_2.j(navHost, "ACCOUNT_TERTIARY_STATISTICS", null, null, W.a_2(824800015, tertiary, true), 254)
    }
}
