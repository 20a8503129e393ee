// Stand-in for Compose foundation's background and border modifiers (source form): plain
// elements, nothing is drawn here.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(a0.Element())

fun Modifier.background(brush: androidx.compose.ui.graphics.Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = then(a0.Element())

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(a0.Element())
