// Stand-in for Kotlin reflection helpers under their shrunk names; compile-only.
package W6

import java.lang.reflect.Type

/** Holds the component-type function. */
object o_2 {
    @JvmField
    val b: (Any?) -> Any? = { throw UnsupportedOperationException("stand-in") }
}

/** ParameterizedTypeImpl. */
class n_2(rawType: Class<*>, ownerType: Type?, typeArguments: List<*>) : Type
