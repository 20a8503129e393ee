/*
 * Keeps the search history as one JSON string under a single preferences key and converts between
 * AccountSearchHistoryDTO and SearchHistoryEntry. getAll decodes one snapshot of the store. add
 * decodes, appends and re-encodes the whole list inside a single edit transaction.
 */
package app.history

import accounthistory.AccountSearchHistoryDTO
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.history.model.SearchHistoryEntry
import app.json.JsonHolder
import data.valueclass.AccountIDDTO
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer

/**
 * The search history, kept in the preferences store as a JSON list of AccountSearchHistoryDTO.
 */
class SearchHistoryRepository(private val dataStore: DataStore<Preferences>) {
    private val serializer = ListSerializer(AccountSearchHistoryDTO.serializer())

    /**
     * first() takes only the current snapshot, so the result does not follow later edits.
     */
    suspend fun getAll(): Collection<SearchHistoryEntry> = read(dataStore.data.first()).map {
        SearchHistoryEntry(it.nickname, it.accountId.accountID, it.clanTag, it.region, it.searchedAt)
    }

    suspend fun add(entry: SearchHistoryEntry) {
        dataStore.edit { preferences ->
            val added = AccountSearchHistoryDTO(entry.nickname, AccountIDDTO(entry.accountId), entry.clanTag, entry.region, entry.searchedAt)
            // The new entry is appended after the stored ones; duplicates are kept, so the same
            // account searched twice appears twice.
            preferences[HISTORY] = JsonHolder.json.encodeToString(serializer, read(preferences) + added)
        }
    }

    private fun read(preferences: Preferences): List<AccountSearchHistoryDTO> =
        preferences[HISTORY]?.let { JsonHolder.json.decodeFromString(serializer, it) } ?: emptyList()

    private companion object {
        val HISTORY = stringPreferencesKey("search_history")
    }
}
