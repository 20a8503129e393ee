// Stand-in for a Kotlin runtime helper that the app's Java data classes call under this name.
package app.hashing

/**
 * A step of a data class's hashCode chain for an int: (hash + value) * multiplier.
 */
object IntHashes {
    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
