// Stand-ins for Coil 3 helpers merged under W6 names: p_2.m = the target size (packed width and
// height), k_2.d = a listed value; compile-only.
package W6

object p_2 {
    @JvmStatic
    fun m(width: Int, height: Int, size: p2.g_2, scale: p2.f_2, maxSize: p2.g_2): Long = throw UnsupportedOperationException("stand-in")
}

abstract class k_2 {
    abstract fun d(): Any?
}
