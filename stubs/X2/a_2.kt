// Stand-in for a merged library helper class under its shrunk name: x = copy a chunk into a
// ByteBuffer (compile-only); C = verticalScroll, y = rememberScrollState.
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

    /** rememberScrollState(). */
    @JvmStatic
    fun y(composer: O.p_2): androidx.compose.foundation.ScrollState = androidx.compose.foundation.rememberScrollState()
}
