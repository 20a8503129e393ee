package drawlayer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class LayerDrawBlock(
    private val variant: Int
) : (DrawScope) -> Unit {

    // Variant 0 draws nothing; every other variant draws a single rect.
    override fun invoke(scope: DrawScope) {
        if (variant != 0) {
            scope.drawRect(Color.Transparent)
        }
    }

    /**
     * Shared instances, so layers reuse them instead of allocating a new block.
     */
    companion object {
        val EmptyBlock = LayerDrawBlock(0)
        val DrawContent = LayerDrawBlock(1)
    }
}
