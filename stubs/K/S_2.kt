// Stand-in for Material3's ColorScheme under its shrunk name: colours as packed Longs, in the
// order of the real constructor (a primary, b onPrimary, ... n background, o onBackground,
// q onSurface, F surfaceContainerHigh, G surfaceContainerHighest, H surfaceContainerLow), and the
// source-form names the code reads.
package K

import androidx.compose.ui.graphics.Color

/**
 * Only these eleven colours exist; the real scheme has many more fields.
 */
class S_2(
    @JvmField val a: Long = 0xFF3F51B5L shl 32,
    @JvmField val b: Long = 0xFFFFFFFFL shl 32,
    @JvmField val f: Long = 0xFF5C6BC0L shl 32,
    @JvmField val n: Long = 0xFFFAFAFAL shl 32,
    @JvmField val o: Long = 0xFF1B1B1FL shl 32,
    @JvmField val q: Long = 0xFF1B1B1FL shl 32,
    @JvmField val s: Long = 0xFF46464FL shl 32,
    @JvmField val F: Long = 0xFFE9E7ECL shl 32,
    @JvmField val G: Long = 0xFFE3E1E6L shl 32,
    @JvmField val H: Long = 0xFFF5F2F7L shl 32,
    @JvmField val I: Long = 0xFFFFFFFFL shl 32,
) {
    val primary: Color get() = Color(a)
    val onPrimary: Color get() = Color(b)
    val onSurface: Color get() = Color(q)
    val surfaceContainerHigh: Color get() = Color(F)
}
