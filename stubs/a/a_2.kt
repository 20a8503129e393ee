// Stand-in for a merged library helper class under its shrunk name: I = is Int.MIN_VALUE or
// Int.MAX_VALUE (compile-only).
package a

object a_2 {
    @JvmStatic
    fun I(value: Int): Boolean = throw UnsupportedOperationException("stand-in")
}
