// Stand-in for Compose foundation's clickable (source form): an element that gives its node the
// click action, so a run can click what the node shows (Composition.click).
package androidx.compose.foundation

import androidx.compose.runtime.NodeAction
import androidx.compose.runtime.UiNode
import androidx.compose.ui.Modifier

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : a0.Element(), NodeAction {
    override fun applyTo(node: UiNode) {
        if (enabled) node.onClick = onClick
    }
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClick))

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClick))
