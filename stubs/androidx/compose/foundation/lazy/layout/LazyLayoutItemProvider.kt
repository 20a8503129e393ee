// Stand-in for Compose foundation's lazy layout item provider.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composable

interface LazyLayoutItemProvider {
    @Composable
    fun Item(index: Int, key: Any)
}
