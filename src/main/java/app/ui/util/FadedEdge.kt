package app.ui.util

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Fades the drawn content out toward one edge (the left one when [leftEdge], else the right one):
 * a gradient from transparent to opaque keeps the content only where it has alpha (DstIn).
 */
fun ContentDrawScope.drawFadedEdge(leftEdge: Boolean) {
    // Only alpha counts under DstIn. Gray is opaque, so the content stays whole at that end and
    // vanishes at the transparent end.
    val colors = listOf(Color.Transparent, Color.Gray)
    drawRect(Brush.linearGradient(if (leftEdge) colors else colors.reversed()), BlendMode.DstIn)
}
