// Stand-in for Compose UI's TextLayoutResult: nothing is laid out here, so no text overflows.
package androidx.compose.ui.text

class TextLayoutResult(val hasVisualOverflow: Boolean = false)
