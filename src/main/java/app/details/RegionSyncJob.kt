package app.details

import O.Z_2
import viewmodel.LoadState
import app.region.Region
import kotlinx.coroutines.CoroutineScope

class RegionSyncJob(
    val viewModel: AccountStatisticsViewModel,
    val region: Region,
    val isRussianLocale: Boolean,
    val accountId: Long,
    val status: Z_2
) : suspend (CoroutineScope) -> Unit {

    // Starts the region refresh tasks unless the status is NORMAL
    override suspend fun invoke(scope: CoroutineScope) {
        // A NORMAL status launches nothing. Otherwise four tasks are started in this order, all
        // sharing viewModel; three of them also share region and accountId.
        if ((status.value as LoadState) != LoadState.NORMAL) {
            viewModel.launchOnIo { viewModel.loadList(region, isRussianLocale) }
            viewModel.launchOnIo { viewModel.launchSnapshot(region, accountId) }
            viewModel.launchOnIo { LocalBookScanner(viewModel, region, accountId).run() }
            viewModel.launchOnIo(block = ValueFetcher(viewModel, accountId, null))
        }
    }
}
