// Stand-in for AndroidX DataStore's preferencesDataStore delegate; compile-only.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Always throws here, unlike DataStore, which returns a delegate holding one store.
 */
fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    scope: CoroutineScope,
): ReadOnlyProperty<Context, DataStore<Preferences>> = throw UnsupportedOperationException("stand-in")
