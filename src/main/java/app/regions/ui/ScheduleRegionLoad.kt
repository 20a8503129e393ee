/*
 * Requests two IO launches on the view model: first the statistics for accountId and then the
 * region's vehicles, each driven by a Start coroutine built with a null completion.
 */
package app.regions.ui

import kotlinx.coroutines.CoroutineScope
import app.region.Region

// Stored runnable used to schedule region data loading.
internal class ScheduleRegionLoad(
    private val viewModel: CacheService,
    private val accountId: Long,
    private val region: Region,
    private val preferRussian: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.launchOnIo(block = StartVehicleStatisticsFetch(viewModel, region, accountId, null) as suspend CoroutineScope.() -> Unit)
        viewModel.launchOnIo(block = StartVehiclesFetch(viewModel, region, preferRussian, null) as suspend CoroutineScope.() -> Unit)
    }
}
