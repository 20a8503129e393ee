package account

import androidx.compose.runtime.Composable
import app.compose.AppUtils

/** An account's screen: its statistics, clan and tanks tabs under the nickname's top bar. */
@Composable
fun AccountScreen(nickname: String, accountId: Long) {
    // All content comes from the shared statistics screen; both arguments pass through unchanged.
    AppUtils.AccountStatisticsScreen(nickname, accountId)
}
