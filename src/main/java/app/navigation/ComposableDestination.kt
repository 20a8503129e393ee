package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.search.SearchScreens
import com.google.android.gms.internal.measurement.w1_2

/**
 * Content of the primary (kind 0) and secondary (other kinds) account statistics destinations.
 */
class ComposableDestination(
    val kind: Int,
    val value: Long,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Kind 0 renders the primary screen and every other kind the secondary one; only value is
     * passed on, always with 0 as the changed flags.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> SearchScreens.StatisticsTab(value)
            else -> w1_2.l(value, null, composer, 0)
        }
    }
}
