package app.account.handlers

import android.net.Uri
import app.json.JsonHolder
import app.navigation.NavScreen
import app.statistics.dto.AccountStatisticsDTO
import app.widgets.AccountNavigator
import app.mappers.toDto
import statistics.CacheEntry

/**
 * Kind 3: the confirm button of the sessions sheet opens the comparison with the picked session:
 * ACCOUNT_SESSION_SCREEN/{comparisonDate}/{accountSession}, the date being when the session was
 * saved (epoch ms) and the session the differences ([confirmed], current minus the session) as
 * JSON. [current] is the statistics compared.
 */
internal class AccountRequestTask(
    private val confirmed: O.Z_2,
    private val stats: AccountNavigator,
    private val current: CacheEntry,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // With no session picked, the click returns without navigating.
        val differences = confirmed.value as CacheEntry? ?: return
        val session = JsonHolder.json.encodeToString(AccountStatisticsDTO.serializer(), differences.toDto())
        // The JSON is URI-encoded so its slashes cannot split the route into extra segments;
        // updatedAt.time is epoch ms.
        stats.open("${NavScreen.ACCOUNT_SESSION_SCREEN}/${differences.updatedAt.time}/${Uri.encode(session)}")
    }
}
