// Stand-in for Compose UI's AndroidView: the view is made once (with the composition's context) and
// kept in a node until it leaves the composition, when onRelease gets it; it is not attached or
// drawn.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) {
    val context = currentComposer.consume(LocalContext)
    val view = remember { ViewHolder(factory(context), onRelease) }.view
    update(view)
    Composition.current?.node(modifier) {}
}

private class ViewHolder<T : View>(val view: T, private val onRelease: (T) -> Unit) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = onRelease(view)
}
