// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer.INSTANCE as AccountIDDTOSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes AccountStatisticsDTO as a six-element structure. Element indices 0 to 5 line up
 * with the bits of the mask the DTO constructor checks.
 */
object AccountStatisticsDTOSerializer : GeneratedSerializer<AccountStatisticsDTO> {
    override val descriptor: SerialDescriptor

    init {
        // The element names given here are the keys the format sees, for example created_at for
        // createdAt. Their order fixes each element's index and bit.
        val objectDescriptorBuilder = PluginGeneratedSerialDescriptor("ru.forblitz.data.account_statistics.dto.AccountStatisticsDTO", this, 6)
        // The false argument marks each element as required, so every field must be present to
        // decode.
        objectDescriptorBuilder.addElement("statistics", false)
        objectDescriptorBuilder.addElement("created_at", false)
        objectDescriptorBuilder.addElement("updated_at", false)
        objectDescriptorBuilder.addElement("last_battle_time", false)
        objectDescriptorBuilder.addElement("account_id", false)
        objectDescriptorBuilder.addElement("nickname", false)
        descriptor = objectDescriptorBuilder
    }

    override fun deserialize(decoder: Decoder): AccountStatisticsDTO {
        val descriptor = this.descriptor
        val beginStructureResult = decoder.beginStructure(descriptor)
        var statistics: Statistics? = null
        var createdAt = 0L
        var updatedAt = 0L
        var lastBattleTime = 0L
        var accountId: AccountIDDTO? = null
        var nickname: String? = null
        var bitMask = 0
        // pos only controls the loop: it drops to 0 when decodeElementIndex returns -1, the
        // decode-done signal.
        var pos = 1
        while (pos != 0) {
            when (val nextElement = beginStructureResult.decodeElementIndex(descriptor)) {
                -1 -> pos = 0
                0 -> {
                    // The previous value is passed in, so a repeated statistics key goes to the
                    // decoder together with what was already read.
                    statistics = beginStructureResult.decodeSerializableElement(descriptor, 0, StatisticsSerializer, statistics)
                    // The bits are 1, 2, 4, 8, 16 and 32, one per element. All six together give
                    // the 63 that the constructor requires.
                    bitMask = bitMask or 1
                }
                1 -> {
                    // Primitive Longs start at 0, so a missing time is caught by the mask check
                    // and never by a null check.
                    createdAt = beginStructureResult.decodeLongElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    updatedAt = beginStructureResult.decodeLongElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    lastBattleTime = beginStructureResult.decodeLongElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    // The id is decoded into its AccountIDDTO wrapper, and the constructor unwraps
                    // it to a Long.
                    accountId = beginStructureResult.decodeSerializableElement(descriptor, 4, AccountIDDTOSerializer, accountId)
                    bitMask = bitMask or 16
                }
                5 -> {
                    nickname = beginStructureResult.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                else -> throw UnknownFieldException(nextElement)
            }
        }
        // The structure is closed before the object is built, so a missing-field error comes only
        // after all input has been consumed.
        beginStructureResult.endStructure(descriptor)
        // The mask is handed to the constructor, which throws if any field was absent.
        return AccountStatisticsDTO(bitMask, statistics, createdAt, updatedAt, lastBattleTime, accountId, nickname)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match element indices 0 to 5, because the child serializers are matched
        // to the descriptor by position.
        return arrayOf(StatisticsSerializer, LongSerializer, LongSerializer, LongSerializer, AccountIDDTOSerializer, StringSerializer)
    }

    /**
     * All six fields are always written, in index order, so output from this method decodes with a
     * full mask of 63.
     */
    override fun serialize(encoder: Encoder, value: AccountStatisticsDTO) {
        val objectDescriptor = this.descriptor
        val beginStructureResult = encoder.beginStructure(objectDescriptor)
        beginStructureResult.encodeSerializableElement(objectDescriptor, 0, StatisticsSerializer, value.statistics)
        beginStructureResult.encodeLongElement(objectDescriptor, 1, value.createdAt)
        beginStructureResult.encodeLongElement(objectDescriptor, 2, value.updatedAt)
        beginStructureResult.encodeLongElement(objectDescriptor, 3, value.lastBattleTime)
        // The stored Long is wrapped back into AccountIDDTO, so the id is written with the same
        // serializer used to read it.
        beginStructureResult.encodeSerializableElement(objectDescriptor, 4, AccountIDDTOSerializer, AccountIDDTO(value.accountId))
        beginStructureResult.encodeStringElement(objectDescriptor, 5, value.nickname)
        beginStructureResult.endStructure(objectDescriptor)
    }
}
