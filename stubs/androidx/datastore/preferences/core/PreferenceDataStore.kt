// Stand-in for DataStore's PreferenceDataStore, the preferences DataStore the app receives: hands
// every call on to the store it wraps.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

class PreferenceDataStore(delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate
