// Stand-in for the Compose runtime's SaveableStateHolder.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable

interface SaveableStateHolder {
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)
}
