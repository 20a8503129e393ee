// Stand-in for Compose UI's platform composition locals and a view attach listener under their
// shrunk names.
package A0

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Platform composition locals: f LocalDensity, l LocalLayoutDirection. */
object I0_2 {
    @JvmField
    val f: ProvidableCompositionLocal<V0.b_2> = staticCompositionLocalOf { error("no LocalDensity") }

    @JvmField
    val l: ProvidableCompositionLocal<V0.k_2> = staticCompositionLocalOf { V0.k_2.Ltr }

    /** LocalClipboardManager: the system clipboard of the composition's context. */
    @JvmField
    val d: ProvidableCompositionLocal<android.content.ClipboardManager> = staticCompositionLocalOf {
        androidx.compose.runtime.currentComposer.consume(androidx.compose.ui.platform.LocalContext)
            .getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    }
}

/** Removes the image-change callback when the overlay leaves the window; compile-only. */
class D1_2(overlay: ImageView, view: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = throw UnsupportedOperationException("stand-in")
    override fun onViewDetachedFromWindow(v: View) = throw UnsupportedOperationException("stand-in")
}
