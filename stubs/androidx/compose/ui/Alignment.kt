// Stand-in for Compose UI's Alignment (source form); layouts do not place anything here.
package androidx.compose.ui

/**
 * Declares no align method, unlike Compose's Alignment, so nothing here computes a position.
 */
interface Alignment : a0.g_2 {
    interface Horizontal
    interface Vertical

    companion object {
        private class Of(val name: String) : Alignment, Horizontal, Vertical {
            override fun toString() = name
        }

        val TopStart: Alignment = Of("TopStart")
        val TopCenter: Alignment = Of("TopCenter")
        val CenterStart: Alignment = Of("CenterStart")
        val Center: Alignment = Of("Center")
        val CenterEnd: Alignment = Of("CenterEnd")
        val BottomEnd: Alignment = Of("BottomEnd")
        val Top: Vertical = Of("Top")
        val CenterVertically: Vertical = Of("CenterVertically")
        val Start: Horizontal = Of("Start")
        val CenterHorizontally: Horizontal = Of("CenterHorizontally")
    }
}
