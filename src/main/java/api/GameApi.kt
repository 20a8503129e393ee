package api

import api.exception.ApiExceptionDTO
import app.json.JsonHolder
import app.region.Region
import config.ApiConfig
import errors.toErrorResult
import featuretoggle.FeatureAPI
import featuretoggle.ProviderFeatures
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.MissingFieldException

/**
 * A GET of the statistics API in the region's host, with the provider's application id: RU is
 * provider A, every other region provider B. A body that lacks the expected fields is the API's
 * error, thrown as an exception.
 */
internal suspend fun <T> HttpClient.getGameApi(
    region: Region,
    method: String,
    config: ApiConfig,
    deserializer: DeserializationStrategy<T>,
    vararg parameters: Pair<String, Any?>,
): T {
    // The when has no else branch, so a new Region constant needs a host here before the code
    // compiles.
    val body = get(
        when (region) {
            Region.RU -> "https://papi.tanksblitz.ru/wotb/$method/"
            Region.EU -> "https://api.wotblitz.eu/wotb/$method/"
            Region.NA -> "https://api.wotblitz.com/wotb/$method/"
            Region.ASIA -> "https://api.wotblitz.asia/wotb/$method/"
        }
    ) {
        // Added before the caller's pairs; ktor appends repeated keys, so passing application_id
        // again sends two values.
        parameter("application_id", if (region == Region.RU) config.lestaApplicationId else config.wargamingApplicationId)
        // Null values are left out of the query. Others are sent by toString, so an AccountID
        // sends its bare number.
        for ((key, value) in parameters) parameter(key, value)
    }.bodyAsText()
    // Only a missing field is read as an API error. Other decoding failures propagate as they are.
    // An error body lacking ApiExceptionDTO's fields throws MissingFieldException from the catch.
    return try {
        JsonHolder.json.decodeFromString(deserializer, body)
    } catch (e: MissingFieldException) {
        throw toErrorResult(JsonHolder.json.decodeFromString(ApiExceptionDTO.serializer(), body))
    }
}

/** The toggles of the provider that serves the region. */
internal fun FeatureAPI.of(region: Region): ProviderFeatures = if (region == Region.RU) lesta else wargaming
