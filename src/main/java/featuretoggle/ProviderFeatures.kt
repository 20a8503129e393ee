package featuretoggle

/**
 * One provider's toggles, one per feature of the API.
 */
data class ProviderFeatures(
    val accountSearch: FeatureToggleModel,
    val accountStatistics: FeatureToggleModel,
    val accountClan: FeatureToggleModel,
    val bralaFen: FeatureToggleModel,
    val accountTanksStatistics: FeatureToggleModel,
    val britetec: FeatureToggleModel,
)
