// Koin-android's androidContext() under the name the definitions use.
package utils

import android.content.Context
import scopes.Scope

object ScopeUtils {
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.get(Context::class, null)
}
