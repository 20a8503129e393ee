package app.ui.style

import K.S_2
import K.U_2
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's theme: the content with the app's colour scheme (the light one; no dark scheme is
 * built here).
 */
object RequestBuilder {
    @JvmStatic
    fun render(darkTheme: Boolean, content: (Any?, Any?) -> Any?, composer: Any?, changed: Int) {
        CompositionLocalProvider(U_2.a provides S_2()) { content(composer, 0) }
    }
}
