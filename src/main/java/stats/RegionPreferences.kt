/*
 * Stores the chosen region's enum name under one string key; FlowAdapter kind 1 reads it back with
 * Region.valueOf, and falls back to RU when it is unset.
 */
package stats

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.region.Region

/**
 * The chosen region, kept in the preferences store.
 */
class RegionPreferences(@JvmField val dataStore: DataStore<Preferences>) {
    suspend fun switchRegion(region: Region) {
        dataStore.edit { it[REGION] = region.name }
    }

    companion object {
        val REGION = stringPreferencesKey("region")
    }
}
