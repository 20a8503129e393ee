// Stand-in for a merged library class under its shrunk name: H = navigation-compose's NavHost in
// lowered form (builder: `(NavGraphBuilder) -> Any?`; transitions kept, not run).
package o3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object b_2 {
    @JvmStatic
    fun H(
        navController: NavHostController,
        startDestination: String,
        modifier: a0.o_2?,
        contentAlignment: Any?,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        builder: (Any?) -> Any?,
        composer: O.p_2,
        changed: Int,
        defaults: Int,
    ) {
        // Drops contentAlignment, so NavHost uses its default, Alignment.TopStart.
        NavHost(navController, startDestination, modifier ?: a0.l_2.b) { builder(this) }
    }
}
