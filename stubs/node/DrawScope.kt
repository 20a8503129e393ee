// Stand-in for Compose UI's DrawScope under the name app/widgets/ClippedPainter.java uses: its draw
// context.
package node

import draw.DrawContext

open class DrawScope(@JvmField val context: DrawContext)
