package feature_toggle.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One toggle per screen, the "screens" section of the toggle document.
 */
@Serializable
data class ScreensDTO(
    @SerialName("account_statistics")
    val accountStatistics: FeatureToggleDTO,
    @SerialName("clan_information")
    val clanInformation: FeatureToggleDTO,
    @SerialName("tanks_statistics")
    val tanksStatistics: FeatureToggleDTO,
    val search: FeatureToggleDTO,
    val session: FeatureToggleDTO,
)

/**
 * The serializer FeatureToggleRootDTOSerializer uses for the screens section.
 */
object ScreensDTOSerializer : KSerializer<ScreensDTO> by ScreensDTO.serializer()
