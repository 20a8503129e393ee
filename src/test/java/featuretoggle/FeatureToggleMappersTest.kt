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
        assertEquals(FeatureToggleModel(ErrorResponse.WARNING, "Clan data may be late", "The clan service answers slowly."), clanScreen)
        assertEquals(ErrorResponse.DISABLED, toggles.screens.session.state)
        assertEquals(ErrorResponse.DISABLED, toggles.featureAPI.lesta.accountTanksStatistics.state)
        assertEquals(ErrorResponse.ENABLED, toggles.featureAPI.wargaming.accountTanksStatistics.state)
        assertEquals(ErrorResponse.ENABLED, toggles.featureAPI.lesta.bralaFen.state)
    }
}
