// Stand-in for a Kotlin runtime helper that the app's Java data classes call under this name.
package app.animation

/**
 * A step of a data class's hashCode chain for a long: (hash + value's hash) * multiplier.
 */
object HashCombiner {
    @JvmStatic
    fun combineLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** The same step for a float: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun combineFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
