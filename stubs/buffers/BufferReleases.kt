// Stand-in for Ktor io's buffer release under the name the code uses; compile-only.
package buffers

import io.ktor.utils.io.L_2

object BufferReleases {
    @JvmStatic
    fun release(buffer: L_2): Unit = throw UnsupportedOperationException("stand-in")
}
