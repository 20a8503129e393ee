// Stand-in for the Compose runtime members that lowered code calls under shrunk names and that the
// composer stand-in (O/Composer.kt) lacks: the local map's type, Updater.set and the effect/state
// helpers of O.d_2, handing on to androidx/compose/runtime/Runtime.kt.
package O

import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState

/** CompositionLocalMap. */
interface k0_2

object d_2 {
    /** Updater.set: of a node's settings only the modifier counts here, for the node's actions. */
    @JvmStatic
    fun S(composer: p_2, setter: Any?, value: Any?) {
        // Every other setter is ignored; the real Updater.set applies each one.
        if (setter === z0.j_2.d && value != null) composer.composition.currentNode?.apply(value)
    }

    /** rememberCompositionContext. */
    @JvmStatic
    fun N(composer: p_2): Any? = Composition.current

    /** rememberUpdatedState. */
    @JvmStatic
    fun O(value: Any?, composer: p_2): S0_2 = rememberUpdatedState(value) as S0_2

    /** DisposableEffect(key1). */
    @JvmStatic
    fun c(key: Any?, effect: P6.c_2, composer: p_2) {
        DisposableEffect(key) { effect(this) as DisposableEffectResult }
    }

    /** updateChangedFlags: the changed flags are kept as they are. */
    @JvmStatic
    fun W(flags: Int): Int = flags

    /** SideEffect. */
    @JvmStatic
    fun h(effect: P6.a_2, composer: p_2) {
        SideEffect { effect() }
    }

    /** collectAsState of a StateFlow. */
    @JvmStatic
    fun w(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: p_2): Z_2 = flow.collectAsState() as Z_2

    /** collectAsState(initial, context) of a Flow. */
    @JvmStatic
    fun v(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, context: Any?, composer: p_2, changed: Int, defaults: Int): Z_2 =
        (if (flow is kotlinx.coroutines.flow.StateFlow<*>) flow.collectAsState() else flow.collectAsState(initial)) as Z_2

    /** LaunchedEffect(key1) with a suspend block `(CoroutineScope, Continuation) -> Any?`. */
    @JvmStatic
    fun f(composer: p_2, block: P6.e_2, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.LaunchedEffect(key, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** CompositionLocalProvider(value) { content(composer, changed) }. */
    @JvmStatic
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Any?, composer: p_2, changed: Int) {
        // Changed is ignored; content always gets 6.
        androidx.compose.runtime.CompositionLocalProvider(value) {
            @Suppress("UNCHECKED_CAST")
            (content as (Any?, Any?) -> Any?)(composer, 6)
        }
    }
}

/** ProvidableCompositionLocal (raw, as lowered code names it). */
typealias T0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
