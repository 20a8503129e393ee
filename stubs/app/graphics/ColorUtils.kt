// Stand-in for Compose UI's Color(argb) under the name the app's colour palette uses: the packed
// colour of a 32-bit ARGB value (sRGB).
package app.graphics

object ColorUtils {
    @JvmStatic
    fun fromArgb(argb: Long): Long = (argb and 0xffffffffL) shl 32
}
