// Stand-in for kotlinx.serialization's internal serializer lookup (serializersForParameters,
// parametrizedSerializerOrNull); compile-only.
package lookup

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

object SerializerLookup {
    fun serializersFor(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        throw UnsupportedOperationException("stand-in")

    fun findSerializer(clazz: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> Any?): KSerializer<Any>? =
        throw UnsupportedOperationException("stand-in")
}
