/*
 * Turns an account route's back-stack arguments into UI: it shows the account screen when the
 * route's region matches the current one, and otherwise asks the view model to switch regions.
 */
package app.nav.destinations

import account.AccountScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.region.Region

class AccountNavDestination(
    private val viewModel: StatisticsViewModel,
    private val accountState: State<Region>
) {
    /**
     * A missing argument throws at its !!, an unknown region name throws in valueOf, and a
     * non-numeric accountID throws in toLong.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val regionArguments = entry.arguments
        val regionName = regionArguments?.getString("region")
        regionName!!
        val region = Region.valueOf(regionName)
        val accountArguments = entry.arguments
        val accountIdText = accountArguments?.getString("accountID")
        accountIdText!!
        val accountId = accountIdText.toLong()
        val nicknameArguments = entry.arguments
        val nickname = nicknameArguments?.getString("nickname")
        nickname!!
        if (region != accountState.value) {
            // Nothing is drawn on this pass, and reading accountState.value in composition means a
            // later region change triggers recomposition.
            viewModel.launchOnIo(block = SwitchRegionLambda(viewModel, region))
        } else {
            AccountScreen(nickname, accountId)
        }
    }
}
