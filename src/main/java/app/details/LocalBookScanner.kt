package app.details

import app.region.Region
import app.json.JsonHolder
import statistics.CacheEntry
import app.statistics.mapper.toCacheEntries
import app.statistics.mapper.toCacheEntry
import app.statistics.dto.AccountStatisticsDTO
import app.statistics.dto.AccountStatisticsDataDTO
import java.util.Locale

/**
 * Reads the saved sessions of one region from the storage directory and sends those of the
 * account to the view model's sessions.
 */
internal class LocalBookScanner(
    private val viewModel: AccountStatisticsViewModel,
    private val region: Region,
    private val accountId: Long,
) {

    private var resultFlow: e7.Z_2? = null

    suspend fun run() {
        resultFlow = viewModel.sessions

        // listFiles returns null when the directory is missing or cannot be read, and that gives
        // an empty list.
        val files = viewModel.analytics.dir.listFiles()
        // The extension check ignores case, so "A.RU" matches the region RU, and a file
        // with no dot never matches.
        val books = files?.filter { file ->
            file.name
                .substringAfterLast('.', "")
                .lowercase(Locale.ROOT) == region.name.lowercase(Locale.ROOT)
        }?.mapNotNull { file ->
            var readable: CacheEntry?
            try {
                val content = file.readText()
                val data = toCacheEntry(JsonHolder.json.decodeFromString(AccountStatisticsDTO.serializer(), content))
                if (data.accountId == accountId) {
                    readable = data
                }else{
                    readable = null
                }
            } catch (e: kotlinx.serialization.SerializationException) {
                // Files that hold several entries are read as a map and searched for a matching one;
                // a file that is neither is skipped.
                val content = file.readText()
                readable = try {
                    toCacheEntries(JsonHolder.json.decodeFromString(AccountStatisticsDataDTO.serializer(), content)).values
                        .find { it.accountId == accountId }
                } catch (e: kotlinx.serialization.SerializationException) {
                    null
                }
            }
            readable
        }?.filter { it.accountId == accountId } ?: emptyList()

        resultFlow?.value = books
    }

}
