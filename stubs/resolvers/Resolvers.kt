// Stand-in for kotlinx.serialization's EmptySerializersModule() under the name the code uses.
package resolvers

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object Resolvers {
    @JvmStatic
    fun getInstance(): SerializersModule = EmptySerializersModule()
}
