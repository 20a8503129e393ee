/*
 * Runs ImageEngine.decode as a two-argument suspend lambda over a coroutine scope. invoke builds a
 * fresh copy through create and starts it. invokeSuspend reads the current contents of the shared
 * references, calls decode, and on resumption returns decode's result or rethrows its failure. The
 * label records whether decode has been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import app.fetch.BritetecResponse
import app.request.DecodeParams
import app.request.Fetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class ImageEngineRunSuspend(
    @JvmField val engine: ImageEngine,

    @JvmField val request: Ref.ObjectRef<BritetecResponse>,

    @JvmField val target: Ref.ObjectRef<RequestBuilder>,

    @JvmField val fetcher: Fetcher,

    @JvmField val key: Any?,

    @JvmField val options: Ref.ObjectRef<DecodeParams>,

    @JvmField val callback: ImageCallback,

    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before decode is called, 1 after it; any other value is rejected.
     */
    @JvmField var label: Int = 0

    /**
     * Copies every captured value into a new instance so each run keeps its own label; the scope
     * argument is not stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ImageEngineRunSuspend(this.engine, this.request, this.target, this.fetcher, this.key, this.options, this.callback, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * The scope is only cast, never kept; the copy starts at label 0 with Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as ImageEngineRunSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // A failed start is rethrown; the refs are then read at run time, so values stored
                // into them after construction are the ones used.
                p1.throwOnFailure()
                val request = request.element
                val target = target.element
                val options = options.element
                // The label moves to 1 before decode runs, so a later resume lands in the second
                // branch.
                this.label = 1
                val value = ImageEngine.decode(engine, request, target, fetcher, key, options, callback, this)
                // COROUTINE_SUSPENDED is passed up so the caller suspends too; decode later
                // resumes this object.
                if (value == suspended) return suspended
                return value
            }

            // Resumed after decode suspended: a failure is rethrown, otherwise its value is
            // returned below.
            1 -> {
                p1.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p1.value
    }
}
