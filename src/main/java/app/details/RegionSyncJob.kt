package app.details

import O.Z_2
import viewmodel.BaseViewModel
import viewmodel.LoadState
import app.region.Region
import b7.B_2

class RegionSyncJob(
    val cacheService: CacheService,
    val region: Region,
    val animate: Boolean,
    val duration: Long,
    val status: Z_2
) : suspend (B_2) -> Unit {

    // Starts the region refresh tasks unless the status is NORMAL
    override suspend fun invoke(scope: B_2) {
        // A NORMAL status launches nothing. Otherwise four tasks are started in this order, all
        // sharing cacheService; three of them also share region and duration.
        if ((status.value as LoadState) != LoadState.NORMAL) {
            val cacheService = this.cacheService
            val region = this.region
            BaseViewModel.launchTask(cacheService, ApplyRegionTask(cacheService, region, animate, null))
            val duration = this.duration
            BaseViewModel.launchTask(cacheService, UpdateDateRangeTask(cacheService, region, duration, null))
            BaseViewModel.launchTask(cacheService, PrefetchMapDataTask(cacheService, region, duration, null))
            BaseViewModel.launchTask(cacheService, CleanupHistoryTask(cacheService, duration, null))
        }
    }
}
