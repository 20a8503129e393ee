package app.regions.ui

import kotlinx.coroutines.CoroutineScope
import app.region.Region

// Stored runnable used to schedule region data loading.
internal class ScheduleRegionLoad(
    private val viewModel: CacheService,
    private val requestId: Long,
    private val region: Region,
    private val forceRefresh: Boolean
) : () -> Unit {
    /**
     * The two fetches are launched independently. Neither waits for the other, so they may finish
     * in either order.
     */
    override fun invoke() {
        viewModel.launchOnIo(block = StartRegionFetch(viewModel, region, requestId, null) as suspend CoroutineScope.() -> Unit)
        viewModel.launchOnIo(block = StartCachedFetch(viewModel, region, forceRefresh, null) as suspend CoroutineScope.() -> Unit)
    }
}
