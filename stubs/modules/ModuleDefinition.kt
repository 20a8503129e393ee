// The preferences store (a stand-in for DataStore's implementation) under the names the
// definitions use: it reads its file once, keeps the current preferences in a flow, and writes
// every update through to the file.
package modules

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import store.Store
import types.TypeResolver

class ModuleEntry(migrations: List<Any>, produceMigrations: Any?)

class ModuleDefinition(
    private val storage: Store,
    initTasks: List<ModuleEntry>,
    corruptionHandler: TypeResolver,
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
