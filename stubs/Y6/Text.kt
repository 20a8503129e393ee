// Stand-in for Kotlin text helpers under their shrunk names; compile-only.
package Y6

/** i1 repeat, m1 startsWith. */
object r_2 {
    @JvmStatic
    fun i1(count: Int, text: String): String = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun m1(text: String, prefix: String, ignoreCase: Boolean): Boolean = throw UnsupportedOperationException("stand-in")
}

/** z1 isBlank. */
object k_2 {
    @JvmStatic
    fun z1(text: CharSequence): Boolean = throw UnsupportedOperationException("stand-in")
}
