// Stand-in for Compose UI's ComposeUiNode (real name; the shrunk name is z0.j_2): the node
// constructor and the setters of a node's settings. Nodes are not built here.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        val Constructor: () -> ComposeUiNode? = { null }
        val SetMeasurePolicy: ComposeUiNode.(Any?) -> Unit = {}
        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit = {}
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = {}
        val SetModifier: ComposeUiNode.(Any?) -> Unit = {}
    }
}
