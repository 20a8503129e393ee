// Stand-in for Material3's Text (source form): the text is shown in the composition (in a node
// carrying the modifier's actions); nothing is drawn. Style arguments are taken and not used.
package androidx.compose.material3

import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Any? = null,
    fontSize: Any? = null,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Any? = null,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Any? = null,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: Any? = null,
) {
    Composition.current?.node(modifier) { Composition.current?.showText(text) }
}

/** Text of an AnnotatedString: its text is shown. */
fun Text(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    color: Any? = null,
    fontSize: Any? = null,
    style: Any? = null,
) {
    // Only the plain text is shown; styles inside the string are dropped.
    Composition.current?.node(modifier) { Composition.current?.showText(text.text) }
}
