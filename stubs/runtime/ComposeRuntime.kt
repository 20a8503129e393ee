// Stand-in for Compose runtime helpers under the name the code uses (collectAsState,
// LaunchedEffect, DisposableEffect, updateChangedFlags, CompositionLocalProvider), handing on to
// androidx/compose/runtime/Runtime.kt.
package runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object ComposeRuntime {
    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>, composer: GroupComposer): State<T> = flow.collectAsState()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: GroupComposer) {
        LaunchedEffect(key1, key2) { (block as suspend CoroutineScope.() -> Unit)(this) }
    }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: GroupComposer) {
        DisposableEffect(key) { effect(this) as DisposableEffectResult }
    }

    /** updateChangedFlags: the flags as they are (this composer never skips). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    /** CompositionLocalProvider(value) { content(composer, changed) }. */
    @JvmStatic
    fun provideLocal(value: androidx.compose.runtime.ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) {
        androidx.compose.runtime.CompositionLocalProvider(value) {
            @Suppress("UNCHECKED_CAST")
            (content as (Any?, Any?) -> Any?)(androidx.compose.runtime.currentComposer, 6)
        }
    }
}
