// Stand-ins for AndroidX DataStore internals under their shrunk names; compile-only.
package t1

import java.io.File
import kotlinx.coroutines.CoroutineScope

/** DataStoreImpl(storage, init tasks, corruption handler, scope). */
class O_2(storage: T_2, initTasks: List<Any?>, corruptionHandler: Any?, scope: CoroutineScope)

/** The file storage, made from a file producer. */
class T_2(produceFile: () -> File)

/** The migrations init task. */
class e_2(migrations: List<Any?>, cleanUps: Any?)

/** The init-data API: a runs the init block. */
interface l_2 {
    suspend fun a(block: Any?)
}

/** The migrations runner block. */
class h_2(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, continuation: Any?)
