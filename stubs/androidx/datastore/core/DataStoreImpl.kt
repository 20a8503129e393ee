// Stand-in for DataStore's store (DataStoreImpl): it reads its file once, keeps the current
// preferences in a flow, and writes every update through to the file. The corruption handler is
// not called (a file that can't be read fails the read) and the init tasks do not run (the app has
// no migrations).
package androidx.datastore.core

import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DataStoreImpl(
    private val storage: FileStorage,
    initTasksList: List<Any?>,
    corruptionHandler: NoOpCorruptionHandler,
    private val scope: CoroutineScope,
) : DataStore<Preferences> {
    private val state = MutableStateFlow<Preferences?>(null)
    private val mutex = Mutex()

    private suspend fun current(): Preferences = mutex.withLock { state.value ?: storage.read().also { state.value = it } }

    override val data: Flow<Preferences> = state.onStart { current() }.filterNotNull()

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        withContext(scope.coroutineContext) {
            current()
            mutex.withLock {
                val updated = transform(state.value!!)
                if (updated != state.value) {
                    storage.write(updated)
                    state.value = updated
                }
                updated
            }
        }
}
