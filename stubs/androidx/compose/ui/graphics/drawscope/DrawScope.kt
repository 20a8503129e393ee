// Stand-in for Compose UI's DrawScope: drawRect with every argument after the colour left at its
// default; compile-only.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Color

interface DrawScope {
    fun drawRect(color: Color)
}
