// The preferences DataStore (stand-in) under the name the stores are given it by.
package britetec

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface BritetecResponse : DataStore<Preferences>
