// Stand-in for Okio's FileSystem and Path under their shrunk names; compile-only.
package I7

import java.io.Closeable

/** Path (c = the directory separator). */
interface A_2 {
    companion object {
        @JvmField
        val c: String = java.io.File.separator
    }
}

/** FileSystem: e exists, j sink, f list, g metadata (b isDirectory), c delete. */
interface p_2 {
    fun e(path: A_2): Boolean
    fun j(path: A_2, mustCreate: Boolean): Closeable
    fun f(directory: A_2): List<A_2>
    fun g(path: A_2): Metadata
    fun c(path: A_2)

    interface Metadata {
        val b: Boolean
    }
}

/** Source.inputStream() (the kind picks the variant); compile-only. */
class h_2(source: Any?, kind: Int) : java.io.InputStream() {
    /**
     * Every read throws, unlike an InputStream that reads a source.
     */
    override fun read(): Int = throw UnsupportedOperationException("stand-in")
}

/** A peek source of a buffered source; compile-only. */
class B_2(source: Any?)
