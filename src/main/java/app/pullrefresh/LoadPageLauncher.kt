package app.pullrefresh

import app.region.Region

// Runs the page load inside the repository's loading wrapper.
internal suspend fun loadPageLauncher(
    repository: StatsState,
    pageId: Long,
    screenHash: Region
) {
    // loadPageCoroutine runs inside trackRequest.
    repository.trackRequest { loadPageCoroutine(repository, pageId, screenHash) }
}
