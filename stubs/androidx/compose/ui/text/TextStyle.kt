// Stand-in for Compose UI's TextStyle (source form): the arguments it was given; nothing is drawn
// here.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

class TextStyle(
    val color: Any? = null,
    val fontSize: Any? = null,
    val fontWeight: FontWeight? = null,
    val lineHeight: Any? = null,
) {
    companion object {
        val Default = TextStyle()
    }
}
