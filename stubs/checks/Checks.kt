// Stand-in for GMS preconditions under the name the code uses; compile-only.
package checks

object Checks {
    @JvmStatic
    fun checkNotMainThread(message: String): Unit = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun checkNotNull(value: Any?, message: String): Unit = throw UnsupportedOperationException("stand-in")
}
