// Stand-in: Ktor's InsufficientSpaceException, which util/ViewUtils.kt builds under the name
// WrappedException(name, size, available); app.error.WrappedException has no such constructor.
package util

fun WrappedException(name: String, size: Int, available: Int): Throwable = R7.b_2(name, size, available)
