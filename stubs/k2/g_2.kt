// Stand-in for a merged library helper class under its shrunk name: r = KClass.java; compile-only.
package k2

object g_2 {
    @JvmStatic
    fun r(classifier: Any?): Class<*> = throw UnsupportedOperationException("stand-in")
}
