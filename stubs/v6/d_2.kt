// Stand-in for Ktor io's ByteReadPacket under its shrunk name: e() the head chunk, e its read
// position, f its limit, i prepares a chunk, l releases one. Compile-only.
package v6

abstract class d_2 {
    abstract var e: Int
    abstract val f: Int
    abstract fun e(): Chunk?
    abstract fun i(minSize: Int, current: Chunk?): Chunk?
    abstract fun l(chunk: Chunk)

    /** A chunk: b read position, c write position. */
    interface Chunk {
        val b: Int
        val c: Int
    }
}
