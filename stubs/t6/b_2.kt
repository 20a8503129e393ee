// Stand-in for Ktor io's memory copy helper under its shrunk name; compile-only.
package t6

import java.nio.ByteBuffer

object b_2 {
    @JvmStatic
    fun a(source: ByteBuffer, destination: ByteBuffer, sourceOffset: Int, length: Int, destinationOffset: Int): Unit =
        throw UnsupportedOperationException("stand-in")
}
