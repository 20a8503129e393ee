/*
 * Holds two required FeaturesDTO groups, serialized through FeatureAPIDTOSerializer as one object.
 */
package feature_toggle.dto

import kotlinx.serialization.Serializable

@Serializable(with = FeatureAPIDTOSerializer::class)
data class FeatureAPIDTO(
    val wargaming: FeaturesDTO,
    val lesta: FeaturesDTO
) {
    companion object
}
