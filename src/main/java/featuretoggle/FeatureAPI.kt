/*
 * Holds the feature settings for each provider, wargaming and lesta.
 */
package featuretoggle

data class FeatureAPI(
    val wargaming: ProviderFeatures,
    val lesta: ProviderFeatures,
)
