// Stand-in for Material3's Text under its shrunk name (lowered form): the text is shown in the
// composition (in a node carrying the modifier's actions); nothing is drawn.
package K

import androidx.compose.runtime.Composition

object y2_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: a0.o_2?,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: O.p_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Style, colour, size, maxLines and overflow are ignored; the full text is shown.
        Composition.current?.node(modifier) { Composition.current?.showText(text) }
    }
}
