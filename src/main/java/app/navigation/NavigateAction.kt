package app.navigation

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

/**
 * Click action of a bottom navigation item: stores the selected index and navigates to the item's route.
 */
class NavigateAction(
    val index: Int,
    val navController: NavHostController,
    val item: BottomNavItem,
    val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The selection is stored before navigating, so it is already updated when navigate runs.
        selectedIndex.intValue = index
        // The route string is whatever NavScreen.toString returns.
        val route = item.route.toString()
        val options = TabNavOptions(navController)
        navController.navigate(route, navOptions(options))
    }
}
