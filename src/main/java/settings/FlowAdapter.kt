package settings

import androidx.datastore.preferences.core.Preferences
import app.region.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import stats.RegionPreferences

/**
 * A value read from the preferences store's flow: kind 0 the consent setting (false until set),
 * kind 1 the chosen region (RU until set), kind 2 whether consent is still to be asked.
 */
class FlowAdapter(data: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    /**
     * Any kind other than 0 and 2 reads the region; a stored name that is not a Region throws from
     * valueOf.
     */
    private val flow = data.map { preferences ->
        when (kind) {
            0 -> preferences[SettingsSource.CONSENT] ?: false
            // Kind 2 inverts kind 0, so a stored false still asks for consent.
            2 -> !(preferences[SettingsSource.CONSENT] ?: false)
            else -> preferences[RegionPreferences.REGION]?.let(Region::valueOf) ?: Region.RU
        }
    }

    /**
     * Every value the store emits is mapped and passed on, repeats included.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
