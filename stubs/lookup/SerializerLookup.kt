// Stand-in for kotlinx.serialization's internal serializer lookup (serializersForParameters,
// parametrizedSerializerOrNull), handing on to its public serializer().
package lookup

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

object SerializerLookup {
    fun serializersFor(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { if (failOnMissing) module.serializer(it as KType) else module.serializerOrNull(it as KType) ?: return null }

    /**
     * Unlike the library's lookup, which uses elementClassifier to build an array's serializer,
     * this stub ignores that argument.
     */
    @Suppress("UNCHECKED_CAST")
    fun findSerializer(clazz: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> Any?): KSerializer<Any>? =
        try {
            EmptySerializersModule().serializer(clazz, serializers, false) as KSerializer<Any>
        } catch (e: SerializationException) {
            null
        }
}
