// Stand-in for Compose UI's Color(argb) factory under the name app/layout uses; compile-only.
package app.color

object ColorValue {
    @JvmStatic
    fun fromArgb(argb: Long): Long = throw UnsupportedOperationException("stand-in")
}
