// Stand-in for Kotlin's function interfaces under their shrunk names: aliases of the function
// types, so any lambda or function object of the arity passes where lowered code casts to them.
package P6

/** Function0. */
typealias a_2 = () -> Any?

/** Function1. */
typealias c_2 = (Any?) -> Any?

/** Function2. */
typealias e_2 = (Any?, Any?) -> Any?

/** Function3. */
typealias f_2 = (Any?, Any?, Any?) -> Any?

/** Function4. */
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
