// Stand-in for Compose UI's Color under its shrunk name: a the packed value; the companion's b and
// d are merged packed-value helpers. Compile-only.
package h0

class w_2(@JvmField val a: Long) {
    companion object {
        /** Color.Black, packed. */
        @JvmField
        val b: Long = 0xFF000000L shl 32

        /** Color.Transparent, packed. */
        @JvmField
        val h: Long = 0L

        @JvmStatic
        fun b(factor: Float, packed: Long): Long = throw UnsupportedOperationException("stand-in")

        @JvmStatic
        fun d(packed: Long): Float = throw UnsupportedOperationException("stand-in")
    }
}
