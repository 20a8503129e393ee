// Pieces of the preferences store's construction under the names the definitions use: the
// store's coroutine scope (a supervisor job on the IO dispatcher) and its unused settings.
package json

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object JsonFactory {
    @JvmStatic
    fun createConfig(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object JsonSettings {
    @JvmStatic
    fun getInstance(): JsonSettings = this
}
