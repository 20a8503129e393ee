/*
 * Holds a required state string and nullable message and description texts.
 */
package feature_toggle.dto

import kotlinx.serialization.Serializable

@Serializable(with = FeatureToggleDTOSerializer::class)
data class FeatureToggleDTO(
    val state: String,
    val message: String?,
    val description: String?,
) {
    companion object
}
