// Stand-in for Compose snapshot states under their shrunk names: a write that changes the value
// recomposes the compositions that read it.
package O

import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/** State. */
interface S0_2<T> : State<T>

/** MutableState. */
interface Z_2<T> : S0_2<T>, MutableState<T>

/** The snapshot mutable state behind mutableStateOf. */
open class g0_2<T>(initial: T, private val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) : Z_2<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() {
            Composition.current?.stateRead(this)
            return current
        }
        set(newValue) {
            if (policy.equivalent(current, newValue)) return
            current = newValue
            Composition.stateWritten(this)
        }

    override fun toString() = "MutableState(value=$current)"
}

/** MutableIntState. */
class d0_2(initial: Int) : g0_2<Int>(initial), MutableIntState {
    override var intValue: Int
        get() = value
        set(newValue) {
            value = newValue
        }
}
