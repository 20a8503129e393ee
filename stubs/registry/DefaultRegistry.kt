// The dispatcher the preferences store's scope runs on (Dispatchers.IO), under the name the
// definitions use.
package registry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DefaultRegistry {
    @JvmStatic
    fun getInstance(): CoroutineDispatcher = Dispatchers.IO
}
