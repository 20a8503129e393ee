// Stand-in for the Compose runtime members that lowered code calls under shrunk names and that the
// composer stand-in (O/Composer.kt) lacks: the compound key hash, the local map, Updater.set and
// the effect/state helpers of O.d_2, handing on to androidx/compose/runtime/Runtime.kt.
package O

import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState

/** CompositionLocalMap. */
interface k0_2

private object NoLocals : k0_2

/** compoundKeyHash: this composer keeps no key hashes. */
val p_2.P_3: Int get() = 0

/** currentCompositionLocalMap. */
fun p_2.m(): k0_2 = NoLocals

object d_2 {
    /** Updater.set: of a node's settings only the modifier counts here, for the node's actions. */
    @JvmStatic
    fun S(composer: p_2, setter: Any?, value: Any?) {
        if (setter === z0.j_2.d && value != null) composer.composition.currentNode?.apply(value)
    }

    /** rememberCompositionContext. */
    @JvmStatic
    fun N(composer: p_2): Any? = Composition.current

    /** rememberUpdatedState. */
    @JvmStatic
    fun <T> O(value: T, composer: p_2): S0_2<T> = rememberUpdatedState(value) as S0_2<T>

    /** DisposableEffect(key1). */
    @JvmStatic
    fun c(key: Any?, effect: P6.c_2, composer: p_2) {
        DisposableEffect(key) { effect(this) as DisposableEffectResult }
    }

    /** SideEffect. */
    @JvmStatic
    fun h(effect: P6.a_2, composer: p_2) {
        SideEffect { effect() }
    }
}
