// Stand-in for DivKit's colour parser under the name the code uses; compile-only.
package colors

object ColorParsers {
    @JvmField
    val STRING_TO_COLOR: (Any?) -> Any? = { throw UnsupportedOperationException("stand-in") }
}
