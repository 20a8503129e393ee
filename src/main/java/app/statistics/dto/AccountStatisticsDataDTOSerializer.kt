// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import data.valueclass.AccountIDDTO
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

/**
 * Reads and writes AccountStatisticsDataDTO as a structure with a single element, data.
 */
object AccountStatisticsDataDTOSerializer : GeneratedSerializer<AccountStatisticsDataDTO> {
    override val descriptor: SerialDescriptor

    init {
        // One element is declared, so decodeElementIndex can only return 0 or -1 for well-formed
        // input.
        val objectDescriptorBuilder = PluginGeneratedSerialDescriptor("ru.forblitz.data.account_statistics.dto.AccountStatisticsDataDTO", this, 1)
        objectDescriptorBuilder.addElement("data", false)
        descriptor = objectDescriptorBuilder
    }

    override fun deserialize(decoder: Decoder): AccountStatisticsDataDTO {
        val descriptor = this.descriptor
        val beginStructureResult = decoder.beginStructure(descriptor)
        val serializers = AccountStatisticsDataDTO.serializers
        var data: Map<AccountIDDTO, AccountStatisticsDTO>? = null
        var bitMask = 0
        var pos = 1
        while (pos != 0) {
            when (val nextElement = beginStructureResult.decodeElementIndex(descriptor)) {
                -1 -> pos = 0
                0 -> {
                    // The shared map serializer decodes the element. The previous map is passed
                    // in, so a repeated data key goes to the decoder together with what was
                    // already read.
                    data = beginStructureResult.decodeSerializableElement(descriptor, 0, serializers[0], data)
                    // The mask is set to 1 outright rather than combined with or, because there is
                    // only one element to record.
                    bitMask = 1
                }
                else -> throw UnknownFieldException(nextElement)
            }
        }
        beginStructureResult.endStructure(descriptor)
        // If data never appeared, the mask stays 0 and the constructor throws a missing-field
        // exception.
        return AccountStatisticsDataDTO(data, bitMask)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This returns the same instance that deserialize and serialize use, so the child list
        // matches the real encoding.
        return arrayOf(AccountStatisticsDataDTO.serializers[0])
    }

    override fun serialize(encoder: Encoder, value: AccountStatisticsDataDTO) {
        val objectDescriptor = this.descriptor
        val beginStructureResult = encoder.beginStructure(objectDescriptor)
        val serializers = AccountStatisticsDataDTO.serializers
        // The map is always written, so what this method writes reads back with mask 1.
        beginStructureResult.encodeSerializableElement(objectDescriptor, 0, serializers[0], value.data)
        beginStructureResult.endStructure(objectDescriptor)
    }
}
