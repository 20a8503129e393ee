// Stand-in for Compose UI's text style values (source form): TextAlign, TextOverflow and
// TextDecoration as plain values; nothing is drawn here.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Center = TextAlign(3)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
    }
}

class TextDecoration(mask: Int) {
    companion object {
        val Underline = TextDecoration(1)
    }
}
