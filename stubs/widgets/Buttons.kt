// Stand-in for Material3's Button as the app's Java code names it: a node that runs onClick when
// clicked and shows its label (a ComposableLambda with the row scope as receiver).
package widgets

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composition
import composition.ComposableLambda

object Buttons {
    @JvmStatic
    fun button(
        onClick: () -> Any?,
        modifier: Any?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        content: ComposableLambda,
        composer: Any?,
        changed: Int,
    ) {
        val composition = Composition.current ?: return
        // The Java callers pass `false` where the default of enabled applies (the default mask was
        // lost), so the button is always enabled here.
        composition.node(modifier, { it.onClick = { onClick() } }) {
            content.run(RowScopeInstance, composer)
        }
    }
}
