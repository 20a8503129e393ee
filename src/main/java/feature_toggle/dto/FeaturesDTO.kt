package feature_toggle.dto

import kotlinx.serialization.Serializable

/**
 * One provider's six toggles, in the element order of FeaturesDTOSerializer.
 */
@Serializable(with = FeaturesDTOSerializer::class)
data class FeaturesDTO(
    val accountSearch: FeatureToggleDTO,
    val accountStatistics: FeatureToggleDTO,
    val accountClan: FeatureToggleDTO,
    val bralaFen: FeatureToggleDTO,
    val accountTanksStatistics: FeatureToggleDTO,
    val britetec: FeatureToggleDTO,
)
