// Stand-in for library value-packing helpers under their shrunk names; compile-only.
package D7

/** A packed value (DivKit); b packs two floats into a Long. */
interface d_2 {
    companion object {
        @JvmStatic
        fun b(x: Float, y: Float): Long = throw UnsupportedOperationException("stand-in")
    }
}

/** Merged helpers: J = Ktor's parseQueryString. */
object l_2 {
    @JvmStatic
    fun J(query: String): Any? = throw UnsupportedOperationException("stand-in")
}
