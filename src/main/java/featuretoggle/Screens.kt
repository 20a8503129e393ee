/*
 * Groups one FeatureToggleModel per app screen; each decides whether that screen is usable.
 */
package featuretoggle

data class Screens(
    val accountStatistics: FeatureToggleModel,
    val clanInformation: FeatureToggleModel,
    val tanksStatistics: FeatureToggleModel,
    val search: FeatureToggleModel,
    val session: FeatureToggleModel,
)
