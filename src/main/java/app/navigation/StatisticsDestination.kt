package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Content of the tertiary account statistics destination.
 */
class StatisticsDestination(
    val accountId: Long,
    val title: String,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Only accountId and title reach k4.d_2.k, which always receives 0 as its changed flags.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        k4.d_2.k(accountId, title, null, composer, 0)
    }
}
