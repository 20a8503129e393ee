// Stand-in for Compose UI's TransformOrigin (packed Long) helpers under its shrunk name
// (app/animation/Scale.java); compile-only.
package h0

object W_2 {
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun d(origin: Long): String = throw UnsupportedOperationException("stand-in")
}
