package app.details

import O.Z_2
import viewmodel.LoadState
import app.region.Region
import b7.B_2

class RegionSyncJob(
    val cacheService: AccountStatisticsViewModel,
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
            cacheService.launchOnIo { cacheService.loadList(region, animate) }
            val duration = this.duration
            cacheService.launchOnIo { cacheService.launchSnapshot(region, duration) }
            cacheService.launchOnIo { LocalBookScanner(cacheService, region, duration).invokeSuspend() }
            cacheService.launchOnIo(block = ValueFetcher(cacheService, duration, null))
        }
    }
}
