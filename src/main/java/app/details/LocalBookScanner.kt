package app.details

import app.region.Region
import app.json.JsonHolder as JsonProvider
import statistics.CacheEntry
import app.statistics.mapper.toCacheEntries
import app.statistics.mapper.toCacheEntry
import app.statistics.dto.AccountStatisticsDTO as SerializedEntry
import app.statistics.dto.AccountStatisticsDataDTO as SerializedEntryMap
import app.util.DateUtils
import java.util.Locale

/**
 * Reads cached files of one format from the storage directory and sends the entries that match the
 * cutoff to the repository's entries.
 */
internal class LocalBookScanner(
    private val repository: AccountStatisticsViewModel,
    private val format: Region,
    private val cutoff: Long,
) {

    private var resultFlow: e7.Z_2? = null

    suspend fun invokeSuspend() {
        resultFlow = repository.sessions

        // listFiles returns null when the directory is missing or cannot be read, and that gives
        // an empty list.
        val files = repository.analytics.dir.listFiles()
        // The extension check ignores case, so "A.JSON" matches a format named json, and a file
        // with no dot never matches.
        val books = files?.filter { file ->
            file.name
                .substringAfterLast('.', "")
                .lowercase(Locale.ROOT) == format.name.lowercase(Locale.ROOT)
        }?.mapNotNull { file ->
            var readable: CacheEntry?
            try {
                val content = file.readText()
                val data = toCacheEntry(JsonProvider.json.decodeFromString(SerializedEntry.serializer(), content))
                if (DateUtils.matches(data.accountId, cutoff)) {
                    readable = data
                }else{
                    readable = null
                }
            } catch (e: kotlinx.serialization.SerializationException) {
                // Files that hold several entries are read as a map and searched for a matching one;
                // a file that is neither is skipped.
                val content = file.readText()
                readable = try {
                    toCacheEntries(JsonProvider.json.decodeFromString(SerializedEntryMap.serializer(), content)).values
                        .find { DateUtils.matches(it.accountId, cutoff) }
                } catch (e: kotlinx.serialization.SerializationException) {
                    null
                }
            }
            readable
        }?.filter { DateUtils.matches(it.accountId, cutoff) } ?: emptyList()

        resultFlow?.j(books)
    }

}
