// Stand-in for Compose UI's Brush under the name app/widgets/ClippedPainter.java uses; the Brush
// stand-in (androidx.compose.ui.graphics.Brush) is one.
package graphics

interface ClipShape
