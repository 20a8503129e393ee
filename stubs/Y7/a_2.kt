// Koin's Scope under its shrunk name (real Koin); `c` resolves a definition by class.
package Y7

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias a_2 = Scope

fun a_2.c(clazz: KClass<*>, qualifier: Qualifier?): Any? = get<Any?>(clazz, qualifier)
