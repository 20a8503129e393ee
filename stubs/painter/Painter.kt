// Stand-in for Compose UI's Painter (its draw members) under the name app/widgets/ClippedPainter.java
// extends; the shrunk-named Painter (m0.b_2) is one. Nothing is drawn here.
package painter

import node.DrawScope

abstract class Painter {
    /** The painter's own size (packed); Size.Unspecified unless a painter knows it. */
    open fun intrinsicSize(): Long = 0x7FC000007FC00000L

    /**
     * Draws nothing; paint drops size, alpha and colorFilter, which Compose's Painter applies.
     */
    open fun draw(drawScope: DrawScope) {}

    /** Draws the painter into [drawScope] at [size], with [alpha] and [colorFilter]. */
    fun paint(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: Any?) = draw(drawScope)
}
