// Stand-in for the fading-edge drawing helper; the Compose stand-in draws nothing.
package app.ui.util

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun ContentDrawScope.drawFadedEdge(leftEdge: Boolean) {}
