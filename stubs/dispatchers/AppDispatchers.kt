// kotlinx.coroutines' Dispatchers.IO under the name the definitions use.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmStatic
    fun getIo(): CoroutineDispatcher = Dispatchers.IO
}
