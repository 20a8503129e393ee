package featuretoggle

import api.of
import app.region.Region

/**
 * The fetched feature toggles as the screens read them (LocalFeatureToggles): [root] is null until they
 * are read, and every notice is enabled until then.
 */
class ScreenToggles(val root: FeatureToggleRoot?) {
    /** The notice of the session screen and of the sessions sheet. */
    val sessionNotice: FeatureToggleModel get() = notice({ session })

    /**
     * A screen's notice: its [screen] toggle; while that one is enabled, the toggle of the
     * provider's [feature] that the screen loads in [region], so a load switched off says so.
     */
    fun notice(
        screen: Screens.() -> FeatureToggleModel,
        region: Region? = null,
        feature: (ProviderFeatures.() -> FeatureToggleModel)? = null,
    ): FeatureToggleModel {
        // Before the toggles are read, every screen gets an enabled toggle with a null message and
        // description.
        val toggle = root?.screens?.screen() ?: return FeatureToggleModel(ToggleState.ENABLED, null, null)
        // A warning or disabled screen toggle wins over any provider feature; without both region
        // and feature, the screen toggle is returned as it is.
        if (toggle.state != ToggleState.ENABLED || region == null || feature == null) return toggle
        return root.featureAPI.of(region).feature()
    }
}
