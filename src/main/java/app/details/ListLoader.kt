package app.details

import api.exception.ApiDisabledException
import app.region.Region

internal suspend fun AccountStatisticsViewModel.loadList(region: Region, force: Boolean) {
    tanks.value =
        try {
            tankRepository.loadTanks(repository.load().config, region, force)
        } catch (e: ApiDisabledException) {
            // A failed load shows an empty list instead of propagating the error.
            emptyList()
        }
}
