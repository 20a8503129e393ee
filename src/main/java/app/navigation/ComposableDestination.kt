package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.search.SearchScreens
import app.pullrefresh.ClanScreen

/**
 * Content of the primary (kind 0) and secondary (other kinds) account statistics destinations.
 */
class ComposableDestination(
    val kind: Int,
    val value: Long,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Kind 0 renders the primary screen and every other kind the secondary one (the clan tab, with
     * its view model from Koin); only value is passed on.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> SearchScreens.StatisticsTab(value)
            else -> ClanScreen(value, null)
        }
    }
}
