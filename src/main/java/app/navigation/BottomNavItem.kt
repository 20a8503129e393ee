/*
 * One bottom navigation entry: route, label and two icons.
 */
package app.navigation

data class BottomNavItem(
    val route: NavScreen,
    val label: String,
    val selectedIcon: n0.f_2,
    val unselectedIcon: n0.f_2,
)
