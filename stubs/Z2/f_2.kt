// Stand-in for a merged library helper class under its shrunk name: B/C throw DivKit evaluation
// errors, u = Ktor's TLS handshake. Compile-only.
package Z2

import kotlin.coroutines.CoroutineContext

object f_2 {
    @JvmStatic
    fun B(operator: Any, left: Any, right: Any): Nothing = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun C(expression: String, reason: String, cause: Throwable?): Nothing = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    suspend fun u(socket: Any?, input: Any?, output: Any?, config: D5.i, context: CoroutineContext): Any =
        throw UnsupportedOperationException("stand-in")
}
