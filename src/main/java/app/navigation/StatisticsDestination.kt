package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.regions.ui.TanksScreen

/**
 * Content of the tertiary account statistics destination.
 */
class StatisticsDestination(
    val accountId: Long,
    val title: String,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Only accountId and title reach TanksScreen, which takes its view model from Koin.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        TanksScreen(accountId, title, null)
    }
}
