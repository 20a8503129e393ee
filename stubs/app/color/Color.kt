// Stand-in for Compose UI's Color helpers (packed Long colours) under the name app/layout uses;
// compile-only.
package app.color

object Color {
    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun toColorString(color: Long): String = throw UnsupportedOperationException("stand-in")

    /** The colour with another alpha. */
    @JvmStatic
    fun ColorValue(alpha: Float, color: Long): Long = throw UnsupportedOperationException("stand-in")
}
