// Stand-in for Kotlin text helpers under their shrunk names, handing on to Kotlin's.
package Y6

/** i1 repeat, m1 startsWith. */
object r_2 {
    @JvmStatic
    fun i1(count: Int, text: String): String = text.repeat(count)

    @JvmStatic
    fun m1(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** z1 isBlank. */
object k_2 {
    @JvmStatic
    fun z1(text: CharSequence): Boolean = text.isBlank()
}
