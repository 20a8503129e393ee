// Stand-in for Material3's CircularProgressIndicator (source form): an empty node.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Any? = null, strokeWidth: Any? = null) {
    Composition.current!!.node(modifier) {}
}
