// Stand-in for Compose UI's Modifier.paint under its shrunk name.
package androidx.compose.ui.draw

object a_2 {
    /**
     * Gives the modifier back unchanged; Compose's paint appends a painter element to it.
     */
    @JvmStatic
    fun d(modifier: a0.o_2, painter: m0.b_2, contentScale: x0.K_2?, alpha: Float, colorFilter: Any?, flags: Int): a0.o_2 = modifier
}
