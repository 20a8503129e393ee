package app.ui.style

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's theme: the content with the app's colour scheme (the light one; no dark scheme is
 * built here).
 */
object AppTheme {
    @JvmStatic
    fun render(darkTheme: Boolean, content: (Any?, Any?) -> Any?, composer: Any?, changed: Int) {
        // A new ColorScheme is built on each call and reaches only the composition of content.
        CompositionLocalProvider(LocalColorScheme provides ColorScheme()) { content(composer, 0) }
    }
}
