// Stand-in for Material3's floating action button under its shrunk name, as StatisticsTabContent calls
// it (a: icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation; no
// composer): a node that runs onClick when clicked and shows the icon.
package K

import androidx.compose.runtime.Composition

object y0_2 {
    @JvmStatic
    fun a(
        icon: () -> Unit,
        onClick: () -> Unit,
        modifier: a0.o_2,
        expanded: Boolean,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        elevation: Any?,
    ) {
        // Expanded, shape, colours and elevation are ignored; the icon always shows.
        Composition.current!!.node(modifier, { it.onClick = onClick }) { icon() }
    }
}
