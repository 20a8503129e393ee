// Stand-in for Ktor io's exception copying under its shrunk name: b = tryCopyException; compile-only.
package io.ktor.utils.io

object S_2 {
    @JvmStatic
    fun b(exception: Throwable, cause: Throwable): Throwable? = throw UnsupportedOperationException("stand-in")
}
