// Stand-in for Compose UI's TextStyle under the name the app's text styles use: copy keeps the
// style with the given font family (nothing is drawn here).
package app.text

import app.text.font.FontFamily

class TextStyle(val fontFamily: FontFamily? = null) {
    companion object {
        /**
         * Keeps only fontFamily; Compose's copy applies every given attribute.
         */
        @JvmStatic
        fun copy(style: TextStyle, color: Long, fontSize: Any?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, fontWeight: Any?, mask: Int): TextStyle =
            TextStyle(fontFamily ?: style.fontFamily)
    }
}
