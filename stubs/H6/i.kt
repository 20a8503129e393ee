// Stand-in for the Kotlin compiler's SuspendLambda under its shrunk name, as lowered suspend
// lambdas use it: `invokeSuspend` takes the raw result and `create` makes a fresh instance. A
// started lambda runs its `invokeSuspend` at once; the lowered bodies that extend it finish without
// suspending.
package H6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class i(arity: Int, @JvmField
 val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // Unlike the real SuspendLambda, a COROUTINE_SUSPENDED result is passed on to the
        // completion too.
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        completion?.resumeWith(outcome)
    }

    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
}
