// Stand-in for a Kotlin runtime helper that the app's Java data classes call under this name.
package app.hash

/**
 * Steps of a data class's hashCode chain: the running hash plus the value's hash, times the
 * multiplier (31).
 */
object HashUtils {
    @JvmStatic
    fun hashLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
