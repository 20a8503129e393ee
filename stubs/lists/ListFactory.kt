// Stand-in for Kotlin's listOf(element) under the name the code uses.
package lists

object ListFactory {
    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)
}
