// Stand-in for the Kotlin coroutine-context types under their shrunk names: typealiases to the real
// ones, the shrunk member names as extensions, and CombinedContext (internal in the stdlib) as the
// stdlib's plus combines the two.
package F6

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias h_2 = CoroutineContext
typealias f_2 = CoroutineContext.Element
typealias e_2 = ContinuationInterceptor

/** EmptyCoroutineContext. */
object i {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}

/** ContinuationInterceptor's key. */
object d_2 {
    @JvmField
    val b: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** CombinedContext(element, left). */
class b_2(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext by left + element

/** minusKey. */
fun CoroutineContext.e(key: CoroutineContext.Key<*>): CoroutineContext = minusKey(key)

/** get. */
fun <E : CoroutineContext.Element> CoroutineContext.M(key: CoroutineContext.Key<E>): E? = get(key)

/** plus. */
fun CoroutineContext.F(context: CoroutineContext): CoroutineContext = plus(context)
