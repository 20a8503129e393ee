// Stand-in for Ktor logging's LogLevel checks under the name the code uses; compile-only.
package logging

object LogLevels {
    @JvmStatic
    fun includesInfo(level: Int): Boolean = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun includesHeaders(level: Int): Boolean = throw UnsupportedOperationException("stand-in")
}
