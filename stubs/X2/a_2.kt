// Stand-in for a merged library helper class under its shrunk name: x = copy a chunk into a
// ByteBuffer. Compile-only.
package X2

import java.nio.ByteBuffer

object a_2 {
    @JvmStatic
    fun x(chunk: v6.d_2.Chunk, destination: ByteBuffer, length: Int): Unit = throw UnsupportedOperationException("stand-in")
}
