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
 * Encodes FeaturesDTO as six required elements, each a FeatureToggleDTO. FeatureAPIDTOSerializer
 * calls it for both of its elements. Index i uses bit 1 shl i in the seen mask, so the descriptor,
 * childSerializers, serialize and deserialize must all keep the same element order.
 */
@OptIn(InternalSerializationApi::class)
object FeaturesDTOSerializer : GeneratedSerializer<FeaturesDTO> {
    /**
     * Returns a descriptor for type [FeaturesDTO].
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.forblitz.data.feature_toggle.dto.FeatureToggleRootDTO.FeaturesDTO") {
        // Serial names are snake_case keys that differ from the Kotlin property names. The link
        // between a key and a property exists only through the index shared by this list and the
        // branches below.
        element("account_search", FeatureToggleDTOSerializer.descriptor, isOptional = false)
        element("account_statistics", FeatureToggleDTOSerializer.descriptor, isOptional = false)
        element("account_clan", FeatureToggleDTOSerializer.descriptor, isOptional = false)
        // Key clan_details is index 3, which serialize and deserialize map to the property
        // bralaFen.
        element("clan_details", FeatureToggleDTOSerializer.descriptor, isOptional = false)
        element("account_tanks_statistics", FeatureToggleDTOSerializer.descriptor, isOptional = false)
        element("britetec", FeatureToggleDTOSerializer.descriptor, isOptional = false)
    }

    /**
     * Returns an array of serializers for all the struct fields of
     * type [FeaturesDTO], in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FeatureToggleDTOSerializer, FeatureToggleDTOSerializer, FeatureToggleDTOSerializer, FeatureToggleDTOSerializer, FeatureToggleDTOSerializer, FeatureToggleDTOSerializer)

    /**
     * Returns an array of serializers for all the type parameters
     * of type [FeaturesDTO], in the same order, if there are any.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Writes the six elements in index order 0..5. Adding a field means shifting every later index
     * and mask bit together in all four places.
     */
    override fun serialize(encoder: Encoder, value: FeaturesDTO) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, index = 0, serializer = FeatureToggleDTOSerializer, value = value.accountSearch)
        output.encodeSerializableElement(descriptor, index = 1, serializer = FeatureToggleDTOSerializer, value = value.accountStatistics)
        output.encodeSerializableElement(descriptor, index = 2, serializer = FeatureToggleDTOSerializer, value = value.accountClan)
        // bralaFen is written under index 3, whose serial name is clan_details.
        output.encodeSerializableElement(descriptor, index = 3, serializer = FeatureToggleDTOSerializer, value = value.bralaFen)
        output.encodeSerializableElement(descriptor, index = 4, serializer = FeatureToggleDTOSerializer, value = value.accountTanksStatistics)
        output.encodeSerializableElement(descriptor, index = 5, serializer = FeatureToggleDTOSerializer, value = value.britetec)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FeaturesDTO {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bits 0x01 through 0x20 stand for indices 0 to 5, so a complete read ends with seen ==
        // 0x3f, which is 63.
        var seen = 0
        var accountSearch: FeatureToggleDTO? = null
        var accountStatistics: FeatureToggleDTO? = null
        var accountClan: FeatureToggleDTO? = null
        var bralaFen: FeatureToggleDTO? = null
        var accountTanksStatistics: FeatureToggleDTO? = null
        var britetec: FeatureToggleDTO? = null
        while (true) {
            // -1 ends the loop, and any index outside 0..5 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    accountSearch = input.decodeSerializableElement(descriptor, index = 0, deserializer = FeatureToggleDTOSerializer, previousValue = accountSearch)
                    seen = seen or 1
                }
                1 -> {
                    accountStatistics = input.decodeSerializableElement(descriptor, index = 1, deserializer = FeatureToggleDTOSerializer, previousValue = accountStatistics)
                    seen = seen or 2
                }
                2 -> {
                    accountClan = input.decodeSerializableElement(descriptor, index = 2, deserializer = FeatureToggleDTOSerializer, previousValue = accountClan)
                    seen = seen or 4
                }
                3 -> {
                    // Key clan_details decodes into bralaFen.
                    bralaFen = input.decodeSerializableElement(descriptor, index = 3, deserializer = FeatureToggleDTOSerializer, previousValue = bralaFen)
                    seen = seen or 8
                }
                4 -> {
                    accountTanksStatistics = input.decodeSerializableElement(descriptor, index = 4, deserializer = FeatureToggleDTOSerializer, previousValue = accountTanksStatistics)
                    // 0x10 is 16, bit 4, for index 4.
                    seen = seen or 0x10
                }
                5 -> {
                    britetec = input.decodeSerializableElement(descriptor, index = 5, deserializer = FeatureToggleDTOSerializer, previousValue = britetec)
                    // 0x20 is 32, bit 5, the highest of the six.
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // For example, input missing only the last key leaves seen = 0x1f, which is 31. Since 31
        // and 63 = 31, not 63, throwMissingFieldException reports index 5 as missing.
        input.endStructure(descriptor)
        // one bit per decoded field; all six fields are required
        if ((seen and 0x3f) != 0x3f) throwMissingFieldException(seen, 0x3f, descriptor)
        // All six casts come after the mask check, so by this point every variable has been
        // assigned a decoded value.
        return FeaturesDTO(
            accountSearch = accountSearch as FeatureToggleDTO,
            accountStatistics = accountStatistics as FeatureToggleDTO,
            accountClan = accountClan as FeatureToggleDTO,
            bralaFen = bralaFen as FeatureToggleDTO,
            accountTanksStatistics = accountTanksStatistics as FeatureToggleDTO,
            britetec = britetec as FeatureToggleDTO
        )
    }
}
