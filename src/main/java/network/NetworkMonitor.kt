package network

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.account.AccountID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Keeps, in the preferences store, when each cached account entry was loaded.
 */
class NetworkMonitor(private val dataStore: DataStore<Preferences>) {

    /** When each account's entry was loaded (epoch ms), by account id. */
    suspend fun entries(): Map<AccountID, Long> =
        dataStore.data.first().asMap().entries
            .filter { it.key.name.startsWith(KEY_PREFIX) }
            .associate { AccountID(it.key.name.removePrefix(KEY_PREFIX).toLong()) to it.value as Long }

    /**
     * Keyed by account id, so recording the same account again replaces its time.
     */
    suspend fun record(id: Long, loadedAt: Long) {
        dataStore.edit { it[longPreferencesKey(KEY_PREFIX + id)] = loadedAt }
    }

    suspend fun invalidate(id: Long) {
        // Removing an absent key leaves the store as it was.
        dataStore.edit { it.remove(longPreferencesKey(KEY_PREFIX + id)) }
    }

    /** Suspends until an entry loaded at [loadedAt] is older than [LIFETIME_MS]. */
    suspend fun awaitExpiry(id: Long, loadedAt: Long) {
        // A zero or negative delay returns at once; for example, an entry loaded 4 minutes ago
        // waits 6 more.
        delay(loadedAt + LIFETIME_MS - System.currentTimeMillis())
    }

    private companion object {
        /**
         * Keys without this prefix are skipped by entries; the suffix must parse as a Long.
         */
        const val KEY_PREFIX = "entry_loaded_"
        /**
         * Ten minutes: 10 × 60 × 1000 = 600,000 ms.
         */
        const val LIFETIME_MS = 10 * 60 * 1000L
    }
}
