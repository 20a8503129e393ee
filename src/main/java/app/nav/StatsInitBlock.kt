package app.nav

import app.nav.destinations.RefreshAccountTask
import app.nav.destinations.StatisticsViewModel
import app.nav.destinations.refreshAccount
import java.util.Locale

/**
 * What confirming the consent dialog starts: the consent is stored (the dialog does not show
 * again), then the app's start data loads as the main view model's tracked request (its load state
 * is LOADING meanwhile, ERROR when it fails), in the language of the device.
 */
class StatsInitBlock(private val viewModel: StatisticsViewModel) {
    suspend fun run() {
        // Consent is saved first, so a failed load still keeps the dialog away.
        viewModel.settingsSource.setConsent(true)
        // Only a Russian device language sets preferRussian.
        viewModel.refreshAccount(RefreshAccountTask(viewModel, Locale.getDefault().language == "ru", null))
    }
}
