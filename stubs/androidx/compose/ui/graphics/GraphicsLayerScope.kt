// Stand-in for Compose UI's graphics layer scope and compositing strategy; compile-only.
package androidx.compose.ui.graphics

interface GraphicsLayerScope {
    var compositingStrategy: CompositingStrategy
}

@JvmInline
value class CompositingStrategy(val value: Int) {
    companion object {
        val Offscreen = CompositingStrategy(1)
    }
}
