package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * How a tab of the account screen opens: above the first tab (the back stack keeps one tab), once
 * (a tab opened again is not stacked), with its state kept and restored.
 */
class TabNavOptions(private val navController: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // The literal must match the primary destination's route. saveState keeps the popped tabs'
        // state so that restoreState can bring it back.
        options.popUpTo("ACCOUNT_PRIMARY_STATISTICS") { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
