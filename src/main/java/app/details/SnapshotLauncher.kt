package app.details

import app.json.JsonHolder
import app.mappers.toDto
import app.region.Region
import app.statistics.dto.AccountStatisticsDTO
import java.io.File

internal suspend fun AccountStatisticsViewModel.launchSnapshot(format: Region, maxAge: Long) {
    trackRequest {
        // Cleared first so observers see no stale entry while the snapshot is read and written.
        searchQuery.value = null

        val entry = preferences.fetchRating(repository.load().config, format, maxAge)

        // Named <id>-<creation time in seconds>.<format>
        val file = File(
            analytics.dir,
            "${entry.accountId}-${entry.updatedAt.time / 1000}.${format.name.lowercase()}"
        )

        // Written before searchQuery is set, so a failed write leaves it null.
        file.writeText(
            JsonHolder.json.encodeToString(
                AccountStatisticsDTO.serializer(),
                entry.toDto()
            )
        )

        // Set only after the file write succeeds.
        searchQuery.value = entry
    }
}
