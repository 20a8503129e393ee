// Stand-in for Compose UI's onSizeChanged: nothing is measured here, so the callback is never
// called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

class OnSizeChangedElement(onSizeChanged: (IntSize) -> Unit) : a0.Element()

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = then(OnSizeChangedElement(onSizeChanged))
