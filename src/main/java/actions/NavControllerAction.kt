package actions

import androidx.navigation.NavHostController
import app.navigation.NavScreen

/**
 * A navigation click: kind 2 opens the account search, other kinds go back.
 */
class NavControllerAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind but 2 pops, including unknown kinds; the Boolean that popBackStack returns is
        // ignored.
        when (kind) {
            2 -> navController.navigate(NavScreen.ACCOUNT_SEARCH.toString())
            else -> navController.popBackStack()
        }
    }
}
