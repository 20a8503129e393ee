// Stand-in for the Kotlin helpers of data classes' hashCode and toString, under the name the app's
// Java code uses: fold a value into a hash, append parts to a builder.
package util

object HashUtils {
    /** (hash + the value's hash) times factor. */
    @JvmStatic
    fun mixHash(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String): StringBuilder = builder.apply { parts.forEach { append(it) } }
}
