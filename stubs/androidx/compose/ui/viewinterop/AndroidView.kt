// Stand-in for Compose UI's AndroidView: the view is made (with the composition's context) and kept
// in a node; it is not attached or drawn.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composition
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val view = factory(currentComposer.consume(LocalContext))
    update(view)
    Composition.current?.node(modifier) {}
}
