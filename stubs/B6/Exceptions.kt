// Stand-in for Kotlin stdlib exception helpers under their shrunk names.
package B6

typealias f_2 = NoWhenBranchMatchedException

/** a = addSuppressed. */
object a_2 {
    @JvmStatic
    fun a(exception: Throwable, suppressed: Throwable): Unit = throw UnsupportedOperationException("stand-in")
}
