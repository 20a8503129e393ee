package app.details

import api.exception.ApiDisabledException as LoadException
import app.region.Region

internal suspend fun AccountStatisticsViewModel.loadList(format: Region, force: Boolean) {
    initialState.value =
        try {
            resourceProvider.loadTanks(repository.load().config, format, force)
        } catch (e: LoadException) {
            // A failed load shows an empty list instead of propagating the error.
            emptyList()
        }
}
