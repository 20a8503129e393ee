// Stand-in for Kotlin reflection helpers under their shrunk names.
package W6

import java.lang.reflect.Type

/** Holds the component-type function (Class::getComponentType). */
object o_2 {
    @JvmField
    val b: (Any?) -> Any? = { (it as Class<*>).componentType }
}

/** ParameterizedTypeImpl. */
class n_2(rawType: Class<*>, ownerType: Type?, typeArguments: List<*>) : Type
