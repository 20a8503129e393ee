// kotlinx.coroutines state flows under the names the main view model uses (real kotlinx.coroutines
// underneath): CompletableResult is a MutableStateFlow whose `complete` sets the value,
// StateFlowHolder a StateFlow shared in a scope, MappedFlow a flow without repeated values.
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class CompletableResult(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun complete(expected: Any?, value: Any?) {
        this.value = value
    }
}

class StateFlowHolder(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

/**
 * kind is ignored; every MappedFlow only drops repeated values.
 */
class MappedFlow(flow: Flow<Any?>, kind: Int) : Flow<Any?> {
    private val flow = flow.distinctUntilChanged()
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

object SharingPolicies {
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly
}

object StateFlows {
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlowHolder =
        StateFlowHolder(flow.stateIn(scope, started, initial))

    @JvmStatic
    fun stateOf(initial: Any?): CompletableResult = CompletableResult(initial)
}
