/*
 * Root of the toggle tree: per-screen toggles plus per-provider API features.
 */
package featuretoggle

data class FeatureToggleRoot(
    val screens: Screens,
    val featureAPI: FeatureAPI,
)
