/*
 * Holds the state of a suspended ImageEngine.execute call: the resume label, four captured
 * references and the call arguments. Each resume stores the incoming result, marks the label and
 * re-enters execute with this object as the continuation. The suppression lets this class extend
 * the standard library's internal coroutine class and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import app.request.Fetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ImageEngineContinuation(
    @JvmField val outer: ImageEngine,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * State number of execute's suspension point.
     */
    @JvmField var label = 0

    @JvmField var state1: Ref.ObjectRef<*>? = null
    @JvmField var state2: Ref.ObjectRef<*>? = null
    @JvmField var state3: Ref.ObjectRef<*>? = null
    @JvmField var state4: Ref.ObjectRef<*>? = null

    @JvmField var engine: ImageEngine? = null
    @JvmField var fetcher: Fetcher? = null
    @JvmField var key: Any? = null
    @JvmField var options: Any? = null

    // Result of previous invocation
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit keeps the state number in the low bits, so label 1 becomes
        // 0x80000001.
        label = label or Integer.MIN_VALUE
        // Every argument but the last is null; execute receives this object as its continuation.
        return ImageEngine.execute(outer, null, null, null, null, this)
    }
}
