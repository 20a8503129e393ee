// Stand-in for Compose UI's ComposeUiNode.Companion under its shrunk name: b the node constructor,
// d/e/f/g the setters for modifier, locals, measure policy and key hash. Nodes are not built here.
package z0

object j_2 {
    @JvmField
    val b: () -> Any? = { null }

    @JvmField
    val d: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val e: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val f: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val g: (Any?, Any?) -> Unit = { _, _ -> }
}
