// Stand-in for Compose UI's ContentDrawScope; compile-only.
package androidx.compose.ui.graphics.drawscope

interface ContentDrawScope {
    fun drawContent()
}
