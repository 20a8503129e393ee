/*
 * Looks up accounts by nickname, but only after the region's account-search toggle allows it. Each
 * API entry is mapped to a nickname and an account id.
 */
package app.search

import accountsearch.AccountSearchDtoSerializer
import api.ApiClient
import api.exception.ApiDisabledException
import api.getGameApi
import api.of
import app.account.model.AccountItem
import app.region.Region
import config.ApiConfig
import io.ktor.client.HttpClient

/**
 * Finds the accounts of a region whose nickname starts with the text.
 */
class AccountSearchRepository(private val apiClient: ApiClient, private val client: HttpClient) {
    suspend fun search(config: ApiConfig, region: Region, nickname: String): List<AccountItem> {
        // The toggles are fetched on every search, so a switched-off region fails with
        // ApiDisabledException before any search request is sent.
        if (!apiClient.fetchFeatureToggles().featureAPI.of(region).accountSearch.enabled) {
            throw ApiDisabledException("account search")
        }
        return client.getGameApi(region, "account/list", config, AccountSearchDtoSerializer, "search" to nickname)
            .data.map { AccountItem(it.nickname, it.accountId.accountID) }
    }
}
