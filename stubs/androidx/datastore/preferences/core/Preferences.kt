// Stand-in for AndroidX DataStore preferences (not served here): keys, immutable and mutable
// preferences, and `edit`.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

abstract class Preferences internal constructor() {
    class Key<T> internal constructor(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name
        override fun hashCode() = name.hashCode()
        override fun toString() = name
    }

    abstract operator fun <T> get(key: Key<T>): T?
    abstract fun asMap(): Map<Key<*>, Any>

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(LinkedHashMap(asMap()))
}

class MutablePreferences internal constructor(private val values: MutableMap<Key<*>, Any> = LinkedHashMap()) : Preferences() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key] as T?
    override fun asMap(): Map<Key<*>, Any> = values.toMap()

    /**
     * There is no frozen check here, unlike DataStore, where changing preferences after the store
     * has taken them, or empty ones, throws.
     */
    operator fun <T> set(key: Key<T>, value: T) {
        values[key] = value as Any
    }

    /**
     * Returns nothing here, while DataStore's remove gives the removed value.
     */
    fun remove(key: Key<*>) {
        values.remove(key)
    }

    override fun equals(other: Any?) = other is MutablePreferences && other.values == values
    override fun hashCode() = values.hashCode()
}

fun emptyPreferences(): Preferences = MutablePreferences()

fun booleanPreferencesKey(name: String): Preferences.Key<Boolean> = Preferences.Key(name)
fun stringPreferencesKey(name: String): Preferences.Key<String> = Preferences.Key(name)
fun longPreferencesKey(name: String): Preferences.Key<Long> = Preferences.Key(name)

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { it.toMutablePreferences().apply { transform(this) } }
