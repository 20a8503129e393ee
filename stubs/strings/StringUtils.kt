// Stand-in for the Kotlin string-building helper that data classes' toString uses, under the name
// the app's Java code uses: a builder holding the parts.
package strings

object StringUtils {
    @JvmStatic
    fun builderOf(vararg parts: String): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
