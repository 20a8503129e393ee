// Stand-in for Ktor io's exception copying under its shrunk name: b = tryCopyException (Ktor's).
package io.ktor.utils.io

object S_2 {
    @JvmStatic
    fun b(exception: Throwable, cause: Throwable): Throwable? = tryCopyException(exception, cause)
}
