// Stand-in for Compose UI's Modifier.graphicsLayer under its shrunk name.
package androidx.compose.ui.graphics

object a_2 {
    /**
     * Gives the modifier back unchanged; Compose's graphicsLayer appends a layer element to it.
     */
    @JvmStatic
    fun b(modifier: a0.o_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, clip: Boolean, flags: Int): a0.o_2 =
        modifier
}
