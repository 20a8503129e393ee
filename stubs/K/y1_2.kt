// Stand-in for Material3's NavigationBarItem under its shrunk name (b, lowered form): a node that
// runs onClick when clicked and shows its icon and label.
package K

import androidx.compose.runtime.Composition

object y1_2 {
    @JvmStatic
    fun b(
        scope: Any?,
        selected: Boolean,
        onClick: () -> Unit,
        icon: W.a_2,
        modifier: a0.o_2?,
        enabled: Boolean,
        label: W.a_2?,
        alwaysShowLabel: Boolean,
        colors: Any?,
        composer: O.p_2,
        changed: Int,
    ) {
        // Selected, enabled and alwaysShowLabel are ignored, so a disabled item still takes
        // clicks.
        Composition.current?.node(modifier, { node -> node.onClick = onClick }) {
            icon(composer, 0)
            label?.invoke(composer, 0)
        }
    }
}
