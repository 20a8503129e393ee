package feature_toggle.dto

import kotlinx.serialization.Serializable

/**
 * The whole toggle document: the per-screen toggles and the per-provider features.
 */
@Serializable(with = FeatureToggleRootDTOSerializer::class)
data class FeatureToggleRootDTO(
    val screens: ScreensDTO,
    val features: FeatureAPIDTO,
) {
    /**
     * Empty; it gives the class a Companion that extension functions can target.
     */
    companion object
}
