// Stand-in for Coil 3's Image under its shrunk name.
package a2

interface j_2

/** Coil's Extras/Image helpers (merged): e = the options' extra of a key, c = Drawable.asImage(); compile-only. */
object n_2 {
    @JvmStatic
    fun e(options: Any?, key: Any?): Any? = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun c(drawable: android.graphics.drawable.Drawable): j_2 = throw UnsupportedOperationException("stand-in")
}

/** RealImageLoader: a_5 its options (d = the lazy disk cache); compile-only. */
abstract class u_2 {
    abstract val a_5: Options

    interface Options {
        val d: Lazy<Any?>
    }
}
