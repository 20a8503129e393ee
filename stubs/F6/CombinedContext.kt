// Stand-in for the Kotlin coroutine-context type CombinedContext (internal in the stdlib) under its
// shrunk name, as the stdlib's plus combines the two.
package F6

import kotlin.coroutines.CoroutineContext

/** CombinedContext(element, left). */
class b_2(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext by left + element
