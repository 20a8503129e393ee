// UnknownFieldException is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature_toggle.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes FeatureToggleDTO as three elements: a string at index 0 and nullable strings at indices
 * 1 and 2. FeaturesDTOSerializer delegates each of its six elements to this serializer.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FeatureToggleDTOSerializer : GeneratedSerializer<FeatureToggleDTO> {
    /**
     * Returns a descriptor for type [FeatureToggleDTO].
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.forblitz.data.feature_toggle.dto.FeatureToggleDTO") {
        element("state", String.serializer().descriptor, isOptional = false)
        // Nullable but still isOptional = false: the key must be present even when its value is
        // null. So {"state":"x","message":null,"description":null} decodes, while input that omits
        // message fails.
        element("message", String.serializer().nullable.descriptor, isOptional = false)
        element("description", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Returns an array of serializers for all the struct fields of
     * type [FeatureToggleDTO], in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable)

    /**
     * Returns an array of serializers for all the type parameters
     * of type [FeatureToggleDTO], in the same order, if there are any.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun serialize(encoder: Encoder, value: FeatureToggleDTO) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // state is a plain String element, so it is written through encodeStringElement without a
        // serializer object.
        output.encodeStringElement(descriptor, index = 0, value = value.state)
        // The nullable encode path accepts null and lets the format write its null marker instead
        // of calling String.serializer().
        output.encodeNullableSerializableElement(descriptor, index = 1, serializer = String.serializer(), value = value.message)
        output.encodeNullableSerializableElement(descriptor, index = 2, serializer = String.serializer(), value = value.description)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FeatureToggleDTO {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 track indices 0, 1 and 2, so a complete read ends with seen == 7.
        var seen = 0
        var state: String? = null
        var message: String? = null
        var description: String? = null
        while (true) {
            // -1 ends the loop, and any index outside 0..2 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // No previousValue is passed here, so a repeated state key simply replaces the
                    // earlier string.
                    state = input.decodeStringElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    // An explicit null still sets bit 2, so a null message counts as present and
                    // passes the required-field check.
                    message = input.decodeNullableSerializableElement(descriptor, index = 1, deserializer = String.serializer(), previousValue = message)
                    seen = seen or 2
                }
                2 -> {
                    description = input.decodeNullableSerializableElement(descriptor, index = 2, deserializer = String.serializer(), previousValue = description)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // For example, input with state and message but no description leaves seen = 3. Since 3
        // and 7 = 3, not 7, throwMissingFieldException reports description as missing.
        input.endStructure(descriptor)
        // one bit per decoded field; all three fields are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // Only state needs a cast. message and description are nullable and pass through exactly
        // as decoded.
        return FeatureToggleDTO(
            state = state as String,
            message = message,
            description = description
        )
    }
}
