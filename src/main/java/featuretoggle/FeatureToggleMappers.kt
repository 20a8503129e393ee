/*
 * Converts the toggle document to its model top-down. The root maps screens and features, each
 * provider maps its six toggles, and every toggle goes through FeatureToggleDTO.toModel. As a
 * result, one toggle with an unknown state makes the whole root conversion throw.
 */
package featuretoggle

import feature_toggle.dto.FeatureAPIDTO
import feature_toggle.dto.FeatureToggleDTO
import feature_toggle.dto.FeatureToggleRootDTO
import feature_toggle.dto.FeaturesDTO
import feature_toggle.dto.ScreensDTO

fun FeatureToggleRootDTO.toModel(): FeatureToggleRoot =
    FeatureToggleRoot(screens = screens.toModel(), featureAPI = features.toModel())

fun ScreensDTO.toModel(): Screens = Screens(
    accountStatistics = accountStatistics.toModel(),
    clanInformation = clanInformation.toModel(),
    tanksStatistics = tanksStatistics.toModel(),
    search = search.toModel(),
    session = session.toModel(),
)

/**
 * Both wargaming and lesta are mapped through FeaturesDTO.toModel.
 */
fun FeatureAPIDTO.toModel(): FeatureAPI =
    FeatureAPI(wargaming = wargaming.toModel(), lesta = lesta.toModel())

fun FeaturesDTO.toModel(): ProviderFeatures = ProviderFeatures(
    accountSearch = accountSearch.toModel(),
    accountStatistics = accountStatistics.toModel(),
    accountClan = accountClan.toModel(),
    bralaFen = bralaFen.toModel(),
    accountTanksStatistics = accountTanksStatistics.toModel(),
    britetec = britetec.toModel(),
)

/**
 * An unknown state string throws IllegalArgumentException.
 */
fun FeatureToggleDTO.toModel(): FeatureToggleModel =
    FeatureToggleModel(ToggleState.valueOf(state.uppercase()), message, description)
