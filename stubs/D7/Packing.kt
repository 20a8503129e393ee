// Stand-in for a library value-packing helper under its shrunk name (d_2, compile-only), and l_2, a
// bridge for a merged shrunk class, not a library: J hands on to Ktor, G to Kotlin and n, the app's
// search history list, to the app's code (components.ItemComponents.ItemList).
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
    /** The default CreationExtras of a ViewModelStoreOwner (none here). */
    @JvmStatic
    fun B(owner: androidx.lifecycle.ViewModelStoreOwner): Any? = null

    @JvmStatic
    fun J(query: String): Any? = io.ktor.http.parseQueryString(query)

    /**
     * Drops arrangement, alignment, contentPadding and defaults; a null modifier becomes a0.o_2.
     */
    @JvmStatic
    fun n(
        modifier: a0.o_2?, arrangement: Any?, alignment: Any?, items: List<*>?, color: Long, contentPadding: Any?,
        onItemClick: (Any?) -> Any?, header: W.a_2?, itemContent: (Any?, Any?, Any?) -> Any?, composer: O.p_2, changed: Int, defaults: Int,
    ) = components.ItemComponents.ItemList(modifier ?: a0.o_2, items, color, onItemClick, header, itemContent, composer, changed)

    /** Triple.toString() (merged helper). */
    @JvmStatic
    fun G(triple: B6.k_2<*, *, *>): String = Triple(triple.a, triple.b, triple.c).toString()
}
