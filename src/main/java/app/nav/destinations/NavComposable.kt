/*
 * Composable content for a navigation destination, chosen by index. Index 0 shows NavHostScreen
 * and any other index shows SearchRoute, and both get the shared controller. The back-stack entry
 * is ignored.
 */
package app.nav.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import home.NavHostScreen
import search.SearchRoute

class NavComposable(
    private val navController: NavHostController,
    private val index: Int
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        when (index) {
            0 -> NavHostScreen(null, null, navController)
            else -> SearchRoute(navController, null)
        }
    }
}
