// Stand-in for Kotlin's function interfaces under their shrunk names (Java code sees them too).
package P6

/** Function0. */
interface a_2 : () -> Any?

/** Function1. */
interface c_2 : (Any?) -> Any?
