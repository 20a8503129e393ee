// Koin's Scope as the view-model definitions see it (real Koin underneath): `get` by class.
package scopes

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

class Scope(val koinScope: org.koin.core.scope.Scope) {
    fun <T : Any> get(clazz: KClass<T>, qualifier: Qualifier?): T = koinScope.get(clazz, qualifier)
}
