// Stand-in for Ktor io's memory copy helper under its shrunk name, handing on to Ktor's Memory.copyTo.
package t6

import io.ktor.utils.io.bits.Memory
import java.nio.ByteBuffer

object b_2 {
    @JvmStatic
    fun a(source: ByteBuffer, destination: ByteBuffer, sourceOffset: Int, length: Int, destinationOffset: Int): Unit =
        Memory(source).copyTo(Memory(destination), sourceOffset, length, destinationOffset)
}
