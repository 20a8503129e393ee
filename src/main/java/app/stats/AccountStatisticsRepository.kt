/*
 * Fetches rating statistics for game accounts from the regional account info endpoints, either for
 * a batch of accounts or for a single one. Both methods build a GET request whose base URL and
 * application id depend on the region, with RU using the Lesta id and the other regions the
 * Wargaming id. They then request the statistics.rating extra field for the given ids, run the
 * request through RequestExecutor and read the body as UTF-8. The body is decoded as
 * AccountStatisticsDataDTO; when a required field is missing, it is decoded again as an API error
 * and thrown. Only the single-account path checks feature toggles before sending anything.
 */
package app.stats

import api.ApiClient
import bodies.readText
import kotlin.text.Charsets
import io.ktor.client.HttpClient
import config.ApiConfig
import api.exception.ApiExceptionDTO
import errors.toErrorResult
import app.account.AccountID
import api.exception.ApiDisabledException as LoadException
import mappers.toRating
import mappers.toRatings
import params.addParam
import app.json.JsonHolder
import app.region.Region
import request.RequestBuilder
import kotlinx.serialization.MissingFieldException
import statement.RequestExecutor
import app.statistics.dto.AccountStatisticsDataDTO
import urls.HttpMethod
import urls.setUrl
import statistics.CacheEntry

class AccountStatisticsRepository(private val apiClient: ApiClient, private val httpClient: HttpClient) {

    suspend fun fetchRatings(config: ApiConfig, region: Region, players: List<Long>): List<CacheEntry> {
        val request = RequestBuilder()
        when (region) {
            Region.RU -> {
                request.url.setUrl("https://papi.tanksblitz.ru/wotb/account/info/")
                request.addParam("application_id", config.lestaApplicationId)
            }

            Region.EU -> {
                request.url.setUrl("https://api.wotblitz.eu/wotb/account/info/")
                request.addParam("application_id", config.wargamingApplicationId)
            }

            Region.NA -> {
                request.url.setUrl("https://api.wotblitz.com/wotb/account/info/")
                request.addParam("application_id", config.wargamingApplicationId)
            }

            Region.ASIA -> {
                request.url.setUrl("https://api.wotblitz.asia/wotb/account/info/")
                request.addParam("application_id", config.wargamingApplicationId)
            }
        }
        request.addParam("extra", "statistics.rating")
        // Sends all ids in one request as a comma-separated list, e.g. [1, 2, 3] becomes "1,2,3".
        request.addParam("account_id", players.joinToString(","))
        request.method = HttpMethod.GET

        val response = RequestExecutor(request, httpClient).execute()
        val responseBody = response.readText(Charsets.UTF_8)

        // A body without the expected statistics fields is taken to be an error payload. If the
        // error decode also fails, that exception propagates instead.
        val parsedJson = try {
            JsonHolder.json.decodeFromString<AccountStatisticsDataDTO>(responseBody)
        } catch (e: MissingFieldException) {
            throw toErrorResult(JsonHolder.json.decodeFromString<ApiExceptionDTO>(responseBody))
        }

        return parsedJson.toRatings()
    }

    suspend fun fetchRating(config: ApiConfig, region: Region, accountId: Long): CacheEntry {
        // Toggles are fetched on every call, before any request is built.
        val featureToggles = apiClient.fetchFeatureToggles()
        // Since && binds tighter than ||, RU is gated by the Lesta toggle and every other region
        // by the Wargaming toggle.
        if (region == Region.RU && !featureToggles.featureAPI.lesta.accountStatistics.enabled ||
                region != Region.RU && !featureToggles.featureAPI.wargaming.accountStatistics.enabled) {
            throw LoadException("account statistics")
        }
        val request = RequestBuilder()
        when (region) {
            Region.RU -> {
                request.url.setUrl("https://papi.tanksblitz.ru/wotb/account/info/")
                request.addParam("application_id", config.lestaApplicationId)
            }

            Region.EU -> {
                request.url.setUrl("https://api.wotblitz.eu/wotb/account/info/")
                request.addParam("application_id", config.wargamingApplicationId)
            }

            Region.NA -> {
                request.url.setUrl("https://api.wotblitz.com/wotb/account/info/")
                request.addParam("application_id", config.wargamingApplicationId)
            }

            Region.ASIA -> {
                request.url.setUrl("https://api.wotblitz.asia/wotb/account/info/")
                request.addParam("application_id", config.wargamingApplicationId)
            }
        }
        request.addParam("extra", "statistics.rating")
        // Passes an AccountID value rather than the raw Long.
        request.addParam("account_id", AccountID(accountId))
        request.method = HttpMethod.GET

        val response = RequestExecutor(request, httpClient).execute()
        val responseBody = response.readText(Charsets.UTF_8)

        val parsedJson = try {
            JsonHolder.json.decodeFromString<AccountStatisticsDataDTO>(responseBody)
        } catch (e: MissingFieldException) {
            throw toErrorResult(JsonHolder.json.decodeFromString<ApiExceptionDTO>(responseBody))
        }

        // Re-key the response entries by account id before looking up the requested account
        val accounts = parsedJson.data.mapKeys { AccountID(it.key.accountID) }

        // The !! throws NullPointerException when the response has no entry for the requested
        // account.
        return accounts[AccountID(accountId)]!!.toRating()
    }
}
