// Stand-in for the Kotlin string-concatenation helper under the name app/serial/UnknownFieldException.java
// uses.
package app.text

object StringUtils {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value
}
