/*
 * Fetches an account's per-vehicle statistics from the game API's tanks/stats endpoint for one
 * region, after checking that region's feature toggle.
 */
package vehicles

import api.ApiClient
import api.exception.ApiDisabledException
import api.getGameApi
import api.of
import app.region.Region
import app.vehicle.dto.AccountVehiclesDTO
import app.vehicle.dto.VehicleStatisticsDTO
import config.ApiConfig
import io.ktor.client.HttpClient

/**
 * An account's statistics in each of its vehicles; none for an unknown account.
 */
class VehicleRepository(private val apiClient: ApiClient, private val client: HttpClient) {
    suspend fun fetch(config: ApiConfig, region: Region, accountId: Long): List<VehicleStatisticsDTO> {
        // The toggles are fetched on every call. If the region's accountTanksStatistics is off,
        // ApiDisabledException is thrown before any request is made.
        if (!apiClient.fetchFeatureToggles().featureAPI.of(region).accountTanksStatistics.enabled) {
            throw ApiDisabledException("account tanks statistics")
        }
        // The response data maps account ids to lists. Only the first value is taken, so an empty
        // map or a null list gives an empty result.
        return client.getGameApi(region, "tanks/stats", config, AccountVehiclesDTO.serializer(), "account_id" to accountId)
            .data.values.firstOrNull().orEmpty()
    }
}
