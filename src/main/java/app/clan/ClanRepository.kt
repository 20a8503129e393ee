/*
 * Fetches the clans of several accounts in one statistics-API request, once the region's provider
 * toggle allows it, keyed by account id.
 */
package app.clan

import api.ApiClient
import api.exception.ApiDisabledException
import api.getGameApi
import api.of
import app.account.AccountID
import app.region.Region
import clan.dto.AccountClanListDTO
import clan.model.AccountClanModel
import clan.model.toModel
import config.ApiConfig
import io.ktor.client.HttpClient

/**
 * The clans of accounts, by account id; an account in no clan has no entry.
 */
class ClanRepository(private val apiClient: ApiClient, private val client: HttpClient) {
    suspend fun getClans(config: ApiConfig, region: Region, ids: List<AccountID>): Map<Long, AccountClanModel> {
        // Checked first, so a switched-off toggle throws before any request is made.
        if (!apiClient.fetchFeatureToggles().featureAPI.of(region).accountClan.enabled) {
            throw ApiDisabledException("account clan")
        }
        // Ids go comma-joined in one parameter, null entries are dropped, and a repeated id keeps
        // the last.
        return client.getGameApi(
            region, "clans/accountinfo", config, AccountClanListDTO.serializer(),
            "account_id" to ids.joinToString(","), "extra" to "clan",
        ).data.values.filterNotNull().associate { it.accountId.accountID to it.toModel() }
    }
}
