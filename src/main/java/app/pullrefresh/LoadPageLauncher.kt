package app.pullrefresh

import app.region.Region

// Runs the page load inside the view model's loading wrapper.
internal suspend fun loadPageLauncher(
    viewModel: StatsState,
    accountId: Long,
    region: Region
) {
    // loadPageCoroutine runs inside trackRequest.
    viewModel.trackRequest { loadPageCoroutine(viewModel, accountId, region) }
}
