// Stand-in for Material3's Icon (source form): nothing is drawn; the content description, the
// icon's text for accessibility, is shown as its text so a run can find and use it.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Icon(painter: m0.b_2, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Composition.current?.node(modifier) { contentDescription?.let { Composition.current?.showText(it) } }
}
