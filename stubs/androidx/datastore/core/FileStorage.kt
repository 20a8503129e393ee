// Stand-in for DataStore's file storage (FileStorage): the preferences as one JSON object in the
// file, read on the IO dispatcher it is given and written whole on each update.
package androidx.datastore.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

class FileStorage(private val dispatcher: CoroutineDispatcher, private val produceFile: () -> File) {
    private val file by lazy(produceFile)

    suspend fun read(): Preferences = withContext(dispatcher) {
        if (!file.exists()) return@withContext emptyPreferences()
        val preferences = emptyPreferences().toMutablePreferences()
        for ((name, element) in Json.parseToJsonElement(file.readText()).jsonObject) {
            val value = element as JsonPrimitive
            // In this stub only strings, booleans and whole numbers are read back, whole numbers
            // as Long, unlike DataStore, which keeps each value's type.
            when {
                value.isString -> preferences[stringPreferencesKey(name)] = value.content
                value.booleanOrNull != null -> preferences[booleanPreferencesKey(name)] = value.booleanOrNull!!
                value.longOrNull != null -> preferences[longPreferencesKey(name)] = value.longOrNull!!
            }
        }
        preferences
    }

    suspend fun write(preferences: Preferences) = withContext(dispatcher) {
        val json = JsonObject(preferences.asMap().entries.associate { (key, value) ->
            key.name to when (value) {
                is Boolean -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        })
        file.parentFile?.mkdirs()
        val temp = File(file.path + ".tmp")
        temp.writeText(json.toString())
        // A failed rename goes unnoticed here, unlike DataStore, which throws an IOException.
        temp.renameTo(file)
    }
}
