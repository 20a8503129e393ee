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
    /** The default CreationExtras of a ViewModelStoreOwner (none here). */
    @JvmStatic
    fun B(owner: androidx.lifecycle.ViewModelStoreOwner): Any? = null

    @JvmStatic
    fun J(query: String): Any? = throw UnsupportedOperationException("stand-in")

    /**
     * A clickable lazy list (lowered): the optional header, then one node per item that runs
     * onItemClick(item) when clicked and shows itemContent(item).
     */
    @JvmStatic
    fun n(
        modifier: a0.o_2?, arrangement: Any?, alignment: Any?, items: List<*>?, color: Long, contentPadding: Any?,
        onItemClick: (Any?) -> Any?, header: W.a_2?, itemContent: (Any?, Any?, Any?) -> Any?, composer: O.p_2, changed: Int, defaults: Int,
    ) {
        val composition = androidx.compose.runtime.Composition.current ?: return
        composition.node(modifier) {
            header?.invoke(composer, 0)
            for (item in items.orEmpty()) {
                composition.node(null, { node -> node.onClick = { onItemClick(item) } }) { itemContent(item, composer, 0) }
            }
        }
    }

    /** Triple.toString() (merged helper); compile-only. */
    @JvmStatic
    fun G(triple: B6.k_2<*, *, *>): String = throw UnsupportedOperationException("stand-in")
}
