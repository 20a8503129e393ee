// Stand-in for a Kotlin runtime helper that the app's Java data classes call under this name.
package text

/**
 * The last step of a data class's toString: appends the last value and the closing text.
 */
object StringBuilderUtils {
    @JvmStatic
    fun appendAndClose(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
