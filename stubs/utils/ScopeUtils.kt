// Koin-android's androidContext() and small helpers of the preferences store's construction,
// under the names the definitions use.
package utils

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import scopes.Scope

object ScopeUtils {
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.get(Context::class, null)
}

object SerialUtils {
    @JvmStatic
    fun <T> toList(element: T): List<T> = listOf(element)

    @JvmStatic
    fun buildSerializers(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    @JvmStatic
    fun <T : Any> asNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
