// Stand-in for Compose UI's ContentDrawScope; compile-only.
package androidx.compose.ui.graphics.drawscope

interface ContentDrawScope {
    fun drawContent()

    fun drawRect(brush: androidx.compose.ui.graphics.Brush, blendMode: androidx.compose.ui.graphics.BlendMode) {}
}
