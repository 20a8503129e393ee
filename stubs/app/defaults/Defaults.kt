// Stand-in for a library default-value supplier under the name the code uses; compile-only.
package app.defaults

object Defaults {
    @JvmField
    val supplier: () -> Any? = { throw UnsupportedOperationException("stand-in") }
}
