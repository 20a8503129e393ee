// kotlinx.serialization's default serializers module under the name the definitions use.
package resolvers

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object Resolvers {
    @JvmStatic
    fun getInstance(): SerializersModule = EmptySerializersModule()
}
