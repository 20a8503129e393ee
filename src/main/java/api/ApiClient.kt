package api

import app.di.AppModule
import config.ApiConfig
import feature_toggle.dto.FeatureToggleRootDTOSerializer
import featuretoggle.FeatureToggleRoot
import featuretoggle.toModel
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/**
 * The app's own backend: the feature toggles that switch the statistics API's features on and off
 * for each provider.
 */
class ApiClient(private val client: HttpClient, val config: ApiConfig) {
    private val json = Json { AppModule(8)(this) }

    suspend fun fetchFeatureToggles(): FeatureToggleRoot =
        json.decodeFromString(FeatureToggleRootDTOSerializer, client.get(FEATURES_URL).bodyAsText()).toModel()

    private companion object {
        const val FEATURES_URL = "https://statistics.forblitz.ru/api/v1/features"
    }
}
