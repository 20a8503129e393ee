// kotlinx.coroutines flows under their shrunk names (real kotlinx.coroutines underneath): e_2 Flow,
// G_2 StateFlow, Z_2 MutableStateFlow (k sets the value), i the factories (b MutableStateFlow,
// k stateIn), O_2.a eager sharing, C_2 and B_2 combine.
package e7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

interface e_2 : Flow<Any?>

interface G_2 : StateFlow<Any?>, e_2

interface Z_2 : MutableStateFlow<Any?>, G_2 {
    fun k(expected: Any?, value: Any?) {
        this.value = value
    }
}

private class MutableState(flow: MutableStateFlow<Any?>) : Z_2, MutableStateFlow<Any?> by flow

private class SharedState(flow: StateFlow<Any?>) : G_2, StateFlow<Any?> by flow

object i {
    @JvmStatic
    fun b(value: Any?): Z_2 = MutableState(MutableStateFlow(value))

    @JvmStatic
    fun k(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): G_2 =
        SharedState(flow.stateIn(scope, started, initial))
}

object O_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly
}

/** combine(first, second) { a, b -> transform(a, b) }, transform being a suspend lambda of arity 2. */
class C_2(first: Flow<Any?>, second: Flow<Any?>, transform: Any) : e_2 {
    @Suppress("UNCHECKED_CAST")
    private val flow = combine(first, second, transform as suspend (Any?, Any?) -> Any?)
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** combine(flows) with a suspend lambda that takes one argument per flow. */
class B_2(flows: Array<e_2>, transform: Any) : e_2 {
    @Suppress("UNCHECKED_CAST")
    private val flow = combine(flows.toList()) { values ->
        when (values.size) {
            3 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
            4 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
            else -> throw IllegalArgumentException("combine of ${values.size} flows")
        }
    }
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
