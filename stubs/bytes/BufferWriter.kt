// Stand-in for Ktor io's output (writer) under the name the code uses; compile-only.
package bytes

import java.nio.ByteBuffer

interface BufferWriter {
    var tailPosition: Int
    val tailEnd: Int
    val tailMemory: ByteBuffer
    fun prepareWriteHead(size: Int): Buffer
    fun afterHeadWrite()

    interface Buffer {
        val writePosition: Int
        val limit: Int
        val memory: ByteBuffer
        fun commitWritten(count: Int)
    }
}
