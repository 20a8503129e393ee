package app.callbacks

import app.nav.destinations.StatisticsViewModel

/**
 * A switch of the main view model (kind 5): (enabled, checked) sets the consent to checked.
 */
class ViewModelActions(private val kind: Int, private val viewModel: StatisticsViewModel) : (Any?, Any?) -> Any? {
    override fun invoke(enabled: Any?, checked: Any?): Any? {
        // The cast runs inside the launched block, so a non-Boolean checked fails there, not in
        // invoke.
        viewModel.launchOnIo { viewModel.settingsSource.setConsent(checked as Boolean) }
        return Unit
    }
}
