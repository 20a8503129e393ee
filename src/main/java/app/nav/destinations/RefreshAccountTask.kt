package app.nav.destinations

import app.region.Region
import viewmodel.ScopeHolder

/**
 * Loads again what the main screen needs before it shows: the vehicle list of the current region,
 * in Russian when [preferRussian] (the locale flag of the retry).
 */
class RefreshAccountTask(
    private val viewModel: StatisticsViewModel,
    private val preferRussian: Boolean,
    continuation: Any?,
) : suspend (ScopeHolder) -> Unit {
    override suspend fun invoke(scope: ScopeHolder) {
        // The cast throws if regionState holds anything but a Region.
        val region = viewModel.regionState.value as Region
        // The config comes from a fresh repository load on every run.
        viewModel.tankRepository.loadTanks(viewModel.repository.load().config, region, preferRussian)
    }
}

/** Runs [task] as a tracked request: while it runs the state is LOADING, after a failure ERROR. */
suspend fun StatisticsViewModel.refreshAccount(task: RefreshAccountTask) {
    trackRequest(task)
}
