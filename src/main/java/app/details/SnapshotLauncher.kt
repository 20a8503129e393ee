package app.details

import app.json.JsonHolder
import app.mappers.toDto
import app.region.Region
import app.statistics.dto.AccountStatisticsDTO
import java.io.File

internal suspend fun AccountStatisticsViewModel.launchSnapshot(region: Region, accountId: Long) {
    trackRequest {
        // Cleared first so observers see no stale entry while the snapshot is read and written.
        statistics.value = null

        val entry = cacheReader.fetchRating(repository.load().config, region, accountId)

        // Named <id>-<update time in seconds>.<region>
        val file = File(
            analytics.dir,
            "${entry.accountId}-${entry.updatedAt.time / 1000}.${region.name.lowercase()}"
        )

        // Written before statistics is set, so a failed write leaves it null.
        file.writeText(
            JsonHolder.json.encodeToString(
                AccountStatisticsDTO.serializer(),
                entry.toDto()
            )
        )

        // Set only after the file write succeeds.
        statistics.value = entry
    }
}
