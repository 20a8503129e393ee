package app.store

import executor.ExecutorFactory

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Holds a map snapshot in a volatile field and looks values up by key.
 */
internal class MapStore {

    @Volatile
    private var current: Any = emptyMap<Any, Any>()

    /**
     * The cast expects current to hold a Map; the initial empty map makes every lookup return
     * null.
     */
    fun get(key: ExecutorFactory): Any? = (current as Map<*, *>)[key]

    companion object {
        private val V_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            MapStore::class.java,
            Any::class.java,
            "current",
        )
    }
}
