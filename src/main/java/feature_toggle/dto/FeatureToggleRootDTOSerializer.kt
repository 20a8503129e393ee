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
 * Top-level serializer that delegates element 0 to ScreensDTOSerializer and element 1 to
 * FeatureAPIDTOSerializer. Decoding one root therefore descends into two FeaturesDTO values and,
 * through them, twelve FeatureToggleDTO values.
 */
@OptIn(InternalSerializationApi::class)
object FeatureToggleRootDTOSerializer : GeneratedSerializer<FeatureToggleRootDTO> {
    /**
     * Returns a descriptor for type [FeatureToggleRootDTO].
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.forblitz.data.feature_toggle.dto.FeatureToggleRootDTO") {
        // The element descriptors are taken from the child serializers, so the nested layout
        // follows them. The order of these lines fixes indices 0 and 1.
        element("screens", ScreensDTOSerializer.descriptor, isOptional = false)
        element("features", FeatureAPIDTOSerializer.descriptor, isOptional = false)
    }

    /**
     * Returns an array of serializers for all the struct fields of
     * type [FeatureToggleRootDTO], in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ScreensDTOSerializer, FeatureAPIDTOSerializer)

    /**
     * Returns an array of serializers for all the type parameters
     * of type [FeatureToggleRootDTO], in the same order, if there are any.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Writes screens, then features. Each child serializer opens and closes its own nested
     * structure inside this one.
     */
    override fun serialize(encoder: Encoder, value: FeatureToggleRootDTO) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, index = 0, serializer = ScreensDTOSerializer, value = value.screens)
        output.encodeSerializableElement(descriptor, index = 1, serializer = FeatureAPIDTOSerializer, value = value.features)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FeatureToggleRootDTO {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks screens and bit 2 marks features, and both must be set once the loop ends.
        var seen = 0
        var screens: ScreensDTO? = null
        var features: FeatureAPIDTO? = null
        while (true) {
            // Keys may arrive in either order. -1 ends the loop, and indices other than 0 and 1
            // throw UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    screens = input.decodeSerializableElement(descriptor, index = 0, deserializer = ScreensDTOSerializer, previousValue = screens)
                    seen = seen or 1
                }
                1 -> {
                    // A missing or unknown field deeper in the tree throws from the nested
                    // deserializers before control returns here.
                    features = input.decodeSerializableElement(descriptor, index = 1, deserializer = FeatureAPIDTOSerializer, previousValue = features)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // For example, input with features but no screens leaves seen = 2. Since 2 and 3 = 2, not
        // 3, screens is reported missing.
        input.endStructure(descriptor)
        // one bit per decoded field; both fields are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Both casts run only after the mask check, which rules out a null value here.
        return FeatureToggleRootDTO(
            screens = screens as ScreensDTO,
            features = features as FeatureAPIDTO
        )
    }
}
