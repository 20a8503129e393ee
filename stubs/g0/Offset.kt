// Stand-in for Compose UI's Offset under its shrunk name: a the packed value; d x, e y, h plus.
// Compile-only.
package g0

class c_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(packed: Long): Float = throw UnsupportedOperationException("stand-in")

        @JvmStatic
        fun e(packed: Long): Float = throw UnsupportedOperationException("stand-in")

        @JvmStatic
        fun h(packed: Long, other: Long): Long = throw UnsupportedOperationException("stand-in")
    }
}
