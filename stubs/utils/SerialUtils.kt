// Stand-in for kotlinx.serialization helpers under the name the code uses.
package utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object SerialUtils {
    fun <T : Any> asNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
