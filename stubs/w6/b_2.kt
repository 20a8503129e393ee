// Stand-in for Ktor io's Buffer under its shrunk name: a memory, b read position, c write position,
// e limit; c(n) discards, a(n) commits written bytes. Compile-only.
package w6

import java.nio.ByteBuffer

abstract class b_2 {
    abstract val a: ByteBuffer
    abstract val b: Int
    abstract val c: Int
    abstract val e: Int
    abstract fun c(count: Int)
    abstract fun a(count: Int)
}
