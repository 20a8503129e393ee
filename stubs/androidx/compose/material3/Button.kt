// Stand-in for Material3's Button (source form): a node that runs onClick when clicked (when
// enabled) and shows its content.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Styling arguments are ignored here; Material3's Button draws with them.
    Composition.current!!.node(modifier, { node -> if (enabled) node.onClick = onClick }) { RowScopeInstance.content() }
}
