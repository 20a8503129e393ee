// Stand-in for Compose UI's SoftwareKeyboardController and its local: there is no keyboard here.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface SoftwareKeyboardController {
    fun hide()
}

/**
 * When nothing is provided, this gives a controller whose hide does nothing; Compose's default is
 * null.
 */
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf {
    object : SoftwareKeyboardController {
        override fun hide() {}
    }
}
