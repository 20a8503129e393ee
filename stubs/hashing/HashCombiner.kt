// Stand-in for a Kotlin runtime helper that the app's Java data classes call under this name.
package hashing

/**
 * A step of a data class's hashCode chain for a long: (hash + value's hash) * multiplier.
 */
object HashCombiner {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
