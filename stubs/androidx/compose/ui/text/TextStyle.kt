// Stand-in for Compose UI's TextStyle (source form): it takes its arguments; nothing is drawn here.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

class TextStyle(
    color: Any? = null,
    fontSize: Any? = null,
    fontWeight: FontWeight? = null,
    lineHeight: Any? = null,
) {
    companion object {
        val Default = TextStyle()
    }
}
