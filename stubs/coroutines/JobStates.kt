// Stand-ins for kotlinx.coroutines' job state internals under the names the code uses; compile-only.
package coroutines

/** CompletedExceptionally. */
class FailedState(handled: Boolean, val cause: Throwable)

object JobStates {
    val COMPLETING_WAITING: Any get() = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun unbox(state: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
