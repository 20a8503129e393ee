// UnknownFieldException is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature_toggle.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes FeatureAPIDTO as a structure of two required elements, each encoded and decoded by
 * FeaturesDTOSerializer. Element indices in the descriptor, childSerializers, serialize and
 * deserialize must stay in the same order.
 */
@OptIn(InternalSerializationApi::class)
object FeatureAPIDTOSerializer : GeneratedSerializer<FeatureAPIDTO> {
    /**
     * Returns a descriptor for type [FeatureAPIDTO].
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.forblitz.data.feature_toggle.dto.FeatureToggleRootDTO.FeatureAPIDTO") {
        // isOptional = false means the key must appear in the input. Deserialize enforces this
        // through the seen mask.
        element("wargaming", FeaturesDTOSerializer.descriptor, isOptional = false)
        element("lesta", FeaturesDTOSerializer.descriptor, isOptional = false)
    }

    /**
     * Returns an array of serializers for all the struct fields of
     * type [FeatureAPIDTO], in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FeaturesDTOSerializer, FeaturesDTOSerializer)

    /**
     * Returns an array of serializers for all the type parameters
     * of type [FeatureAPIDTO], in the same order, if there are any.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Writes both elements in index order between beginStructure and endStructure. The format
     * takes each key name from the descriptor by its index.
     */
    override fun serialize(encoder: Encoder, value: FeatureAPIDTO) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, index = 0, serializer = FeaturesDTOSerializer, value = value.wargaming)
        output.encodeSerializableElement(descriptor, index = 1, serializer = FeaturesDTOSerializer, value = value.lesta)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FeatureAPIDTO {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 stands for index 0 and bit 2 for index 1, so a complete read ends with seen == 3.
        var seen = 0
        var wargaming: FeaturesDTO? = null
        var lesta: FeaturesDTO? = null
        while (true) {
            // Keys may arrive in either order. -1 marks the end of the structure, and any index
            // other than 0 or 1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // previousValue passes along any value already decoded for this index, so a
                    // repeated key is handed to the format together with the earlier result.
                    wargaming = input.decodeSerializableElement(descriptor, index = 0, deserializer = FeaturesDTOSerializer, previousValue = wargaming)
                    seen = seen or 1
                }
                1 -> {
                    lesta = input.decodeSerializableElement(descriptor, index = 1, deserializer = FeaturesDTOSerializer, previousValue = lesta)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the required-field check. For example, input holding only
        // element 0 leaves seen = 1, and 1 and 3 = 1, which is not 3, so element 1 is reported
        // missing.
        input.endStructure(descriptor)
        // one bit per decoded field; both fields are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The mask check above proves both variables were assigned, so the casts only strip
        // nullability.
        return FeatureAPIDTO(
            wargaming = wargaming as FeaturesDTO,
            lesta = lesta as FeaturesDTO
        )
    }
}
