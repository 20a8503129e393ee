// Kotlin's Array.asList under the name the app's text styles use.
package app.collections

object ArrayUtils {
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
