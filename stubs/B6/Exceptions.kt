// Stand-in for Kotlin stdlib exception helpers under their shrunk names.
package B6

typealias f_2 = NoWhenBranchMatchedException

/** a = addSuppressed. */
object a_2 {
    /**
     * Suppressing an exception in itself throws here; Kotlin's addSuppressed skips that.
     */
    @JvmStatic
    fun a(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    /** f = throwOnFailure: rethrows the failure a resumed result carries. */
    @JvmStatic
    fun f(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
