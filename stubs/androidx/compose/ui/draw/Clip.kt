// Stand-in for Compose UI's clip modifier: a plain element (nothing is drawn here).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(a0.Element())
