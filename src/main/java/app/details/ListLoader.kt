/*
 * Fills tanks from tankRepository using the loaded config, region and locale flag; an
 * ApiDisabledException leaves tanks as an empty list.
 */
package app.details

import api.exception.ApiDisabledException
import app.region.Region

internal suspend fun AccountStatisticsViewModel.loadList(region: Region, isRussianLocale: Boolean) {
    tanks.value =
        try {
            tankRepository.loadTanks(repository.load().config, region, isRussianLocale)
        } catch (e: ApiDisabledException) {
            emptyList()
        }
}
