// The preferences DataStore as the app receives it, under the name the definitions use: hands every
// call on to the store it wraps.
package moduleholders

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class ModuleHolder(delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate
