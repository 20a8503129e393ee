// Stand-in for Compose UI's Brush and BlendMode (source form): a gradient takes its colours; nothing
// is drawn here.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

abstract class Brush : graphics.ClipShape {
    companion object {
        /**
         * start and end are ignored here; Compose's linear gradient runs from start to end.
         */
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            Gradient(colors)

        fun verticalGradient(colors: List<Color>): Brush = Gradient(colors)
    }
}

class Gradient(colors: List<Color>) : Brush()

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val DstIn = BlendMode(6)
    }
}
