// Stand-in for a Kotlin runtime helper that the app's Java data classes call under this name.
package app.strings

/**
 * The last step of a data class's toString: appends the last value and the closing text.
 */
object BuilderUtils {
    @JvmStatic
    fun appendAndToString(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
