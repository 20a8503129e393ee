// Stand-in for Koin's global context under its shrunk name: b = the started Koin's root scope, or
// null when Koin was not started.
package P7

import org.koin.core.context.GlobalContext

object a_2 {
    @JvmStatic
    val b: O7.a_2? get() = GlobalContext.getOrNull()?.let { O7.a_2(it.scopeRegistry.rootScope) }
}
