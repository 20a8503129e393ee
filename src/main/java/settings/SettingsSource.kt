package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * The user's settings in the preferences store: whether the consent dialog was confirmed.
 */
class SettingsSource(@JvmField val dataStore: DataStore<Preferences>) {
    suspend fun setConsent(given: Boolean) {
        // False is stored rather than the key removed; FlowAdapter still asks for consent either
        // way.
        dataStore.edit { it[CONSENT] = given }
    }

    companion object {
        /**
         * FlowAdapter reads this same key; renaming it loses the stored consent.
         */
        val CONSENT = booleanPreferencesKey("consent")
    }
}
