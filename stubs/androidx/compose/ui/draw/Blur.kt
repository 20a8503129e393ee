// Stand-in for Compose UI's blur modifier: a plain element (nothing is drawn here).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.blur(radius: Dp): Modifier = then(a0.Element())
