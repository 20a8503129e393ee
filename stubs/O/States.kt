// Stand-in for Compose snapshot states under their shrunk names: a write that changes the value
// recomposes the compositions that read it. Lowered code uses State/MutableState without type
// arguments (Z_2, S0_2 raw), so the shrunk interfaces hold Any?.
package O

import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/** State. */
interface S0_2 : State<Any?>

/** MutableState. */
interface Z_2 : S0_2, MutableState<Any?>

/** The snapshot mutable state behind mutableStateOf. */
open class g0_2(initial: Any?, private val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()) : Z_2 {
    @Volatile
    private var current: Any? = initial

    override var value: Any?
        get() {
            Composition.current?.stateRead(this)
            return current
        }
        set(newValue) {
            if (policy.equivalent(current, newValue)) return
            // Stored directly, outside any snapshot, so no snapshot isolates or discards this
            // write.
            current = newValue
            Composition.stateWritten(this)
        }

    override fun toString() = "MutableState(value=$current)"
}

/** MutableIntState: h = intValue. */
class d0_2(initial: Int) : MutableIntState {
    private val state = g0_2(initial)

    override var value: Int
        get() = state.value as Int
        set(newValue) {
            state.value = newValue
        }

    override var intValue: Int
        get() = value
        set(newValue) {
            value = newValue
        }

    fun h(): Int = intValue
}
