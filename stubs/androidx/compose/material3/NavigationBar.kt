// Stand-in for Material3's NavigationBar (source form): a row that runs its items.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier

@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Any? = null,
    contentColor: Any? = null,
    tonalElevation: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Composition.current!!.node(modifier) { RowScopeInstance.content() }
}
