// Stand-in for a merged library helper class under its shrunk name: x = copy a chunk into a
// ByteBuffer (compile-only); C = verticalScroll, y = rememberScrollState. For the app functions it
// holds it is a bridge, not a library: b (the book placeholder card) and f (the content card) hand on
// to app.status.StatusComposables and components.ItemComponents.
package X2

import androidx.compose.foundation.verticalScroll
import java.nio.ByteBuffer

object a_2 {
    @JvmStatic
    fun x(chunk: v6.d_2.Chunk, destination: ByteBuffer, length: Int): Unit = throw UnsupportedOperationException("stand-in")

    /** verticalScroll(state). */
    @JvmStatic
    fun C(modifier: a0.o_2, state: androidx.compose.foundation.ScrollState): a0.o_2 =
        modifier.verticalScroll(state)

    @JvmStatic
    fun b(modifier: a0.o_2) = app.status.StatusComposables.bookPlaceholder(modifier)

    /** rememberScrollState(). */
    @JvmStatic
    fun y(composer: O.p_2): androidx.compose.foundation.ScrollState = androidx.compose.foundation.rememberScrollState()

    @JvmStatic
    fun f(modifier: a0.o_2, elevation: Int, content: W.a_2?, composer: O.p_2, changed: Int, defaults: Int) =
        components.ItemComponents.ContentCard(modifier, elevation, content, composer, changed)
}
