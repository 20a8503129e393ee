// Stand-in for Coil's size types under their shrunk names; compile-only.
package p2

/** Dimension. */
interface c_2

/** Dimension.Pixels. */
class a_2(@JvmField val a: Int) : c_2

/** Scale. */
enum class f_2 { FILL, FIT }

/** Size: a width, b height; c ORIGINAL. */
abstract class g_2 {
    abstract val a: c_2
    abstract val b: c_2

    companion object {
        val c: g_2 get() = throw UnsupportedOperationException("stand-in")
    }
}

/** Precision. */
enum class d_2 { EXACT, INEXACT }
