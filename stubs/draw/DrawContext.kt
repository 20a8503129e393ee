// Stand-in for Compose UI's DrawContext (its size) and DrawScope.drawRect(brush, ...) with defaults,
// under the names app/widgets/ClippedPainter.java uses. Nothing is drawn here.
package draw

import graphics.ClipShape
import node.DrawScope

abstract class DrawContext {
    abstract fun size(): Long

    /**
     * drawClipped has an empty body here; Compose's drawRect fills the rectangle.
     */
    companion object {
        /** drawRect$default: fills [size] from [topLeft] with [brush]. */
        @JvmStatic
        fun drawClipped(scope: DrawScope, brush: ClipShape, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {}
    }
}
