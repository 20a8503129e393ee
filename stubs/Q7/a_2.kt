// Koin's bean definition and its kind under shrunk names (real Koin).
package Q7

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier

typealias b_2 = Kind

fun a_2(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Any?, Any?) -> Any?, kind: Kind): BeanDefinition<Any?> =
    BeanDefinition(scopeQualifier, primaryType, definition = definition, kind = kind)
