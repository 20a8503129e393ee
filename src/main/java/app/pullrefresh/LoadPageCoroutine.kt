/*
 * Loads a clan page: it looks up the account's cached clan id, then either clears the clan state
 * or loads that clan and groups its members' ratings by each member's role.
 */
package app.pullrefresh

import app.account.AccountID
import app.util.ClanID
import app.region.Region

internal suspend fun loadPageCoroutine(
    viewModel: StatsState,
    accountId: Long,
    region: Region
) {
    val keys = listOf(AccountID(accountId))
    val cached = viewModel.clanRepository.getClans(viewModel.settings.load().config, region, keys)
    val it = cached[accountId]?.clan
    val prior = if (it != null) ClanID(it.clanId) else null
    if (prior == null) {
        viewModel.clan.value = null
        return
    }
    else {
        viewModel.clan.value = viewModel.clanLoader(viewModel.settings.load().config, region, prior)
        val result = viewModel.clan.value!!
        // Every rated account must appear in the loaded clan's members, or getValue throws.
        viewModel.membersByRole.value = viewModel.statisticsRepository.fetchRatings(viewModel.settings.load().config, region, result.membersIDs)
            .groupBy { result.members.getValue(it.accountId).role }
    }
}
