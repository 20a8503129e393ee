// Stand-in for Compose UI's Android composition locals under the names lowered code reads: f LocalView.
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AndroidCompositionLocals_androidKt {
    @JvmField
    val f: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("no LocalView") }
}
