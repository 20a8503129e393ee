// Stand-in for Material3's Switch (source form): a node whose click flips the checked state
// through onCheckedChange (when enabled).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) {
    // thumbContent is never run here, unlike Material3's Switch.
    Composition.current!!.node(modifier, { node ->
        if (enabled && onCheckedChange != null) node.onClick = { onCheckedChange(!checked) }
    }) {}
}
