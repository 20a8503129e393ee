/*
 * Decodes feature-toggles.json, maps it with toModel and checks a screen toggle with its state and
 * two texts, and a disabled screen. It also checks that one feature can be disabled for the lesta
 * provider yet enabled for wargaming.
 */
package featuretoggle

import feature_toggle.dto.FeatureToggleRootDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import testdata.Samples

class FeatureToggleMappersTest {
    @Test
    fun togglesGiveEachScreensAndProvidersState() {
        val toggles = Samples.json.decodeFromString(FeatureToggleRootDTO.serializer(), Samples.read("feature-toggles.json")).toModel()
        val clanScreen = toggles.screens.clanInformation
        assertEquals(FeatureToggleModel(ToggleState.WARNING, "Clan data may be late", "The clan service answers slowly."), clanScreen)
        assertEquals(ToggleState.DISABLED, toggles.screens.session.state)
        assertEquals(ToggleState.DISABLED, toggles.featureAPI.lesta.accountTanksStatistics.state)
        assertEquals(ToggleState.ENABLED, toggles.featureAPI.wargaming.accountTanksStatistics.state)
        assertEquals(ToggleState.ENABLED, toggles.featureAPI.lesta.bralaFen.state)
    }
}
