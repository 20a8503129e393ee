package app.regions.ui

import app.base.launchBackground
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
        viewModel.launchBackground(StartRegionFetch(viewModel, region, requestId, null))
        viewModel.launchBackground(StartCachedFetch(viewModel, region, forceRefresh, null))
    }
}
