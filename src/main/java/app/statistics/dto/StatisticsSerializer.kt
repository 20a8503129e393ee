// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

/**
 * Reads and writes Statistics as a two-element structure: rating at index 0 and random at index 1.
 */
object StatisticsSerializer : GeneratedSerializer<Statistics> {
    override val descriptor: SerialDescriptor

    init {
        // Two elements are declared, so bits 1 and 2 cover every field.
        val objectDescriptorBuilder = PluginGeneratedSerialDescriptor("ru.forblitz.data.account_statistics.dto.AccountStatisticsDTO.Statistics", this, 2)
        objectDescriptorBuilder.addElement("rating", false)
        // The key is all, but it fills the random property. Code that renames either one must keep
        // this mapping.
        objectDescriptorBuilder.addElement("all", false)
        descriptor = objectDescriptorBuilder
    }

    override fun deserialize(decoder: Decoder): Statistics {
        val descriptor = this.descriptor
        val beginStructureResult = decoder.beginStructure(descriptor)
        var rating: RatingStatistics? = null
        var random: RandomStatistics? = null
        var bitMask = 0
        var pos = 1
        // The loop runs until decodeElementIndex returns -1. Elements may arrive in any order, and
        // the bits record which ones were seen.
        while (pos != 0) {
            when (val nextElement = beginStructureResult.decodeElementIndex(descriptor)) {
                -1 -> pos = 0
                0 -> {
                    // The previous value is passed in, so a repeated rating key goes to the
                    // decoder together with what was already read.
                    rating = beginStructureResult.decodeSerializableElement(descriptor, 0, RatingStatisticsSerializer, rating)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // Element 1, the all key, is decoded by RandomStatisticsSerializer into
                    // random.
                    random = beginStructureResult.decodeSerializableElement(descriptor, 1, RandomStatisticsSerializer, random)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(nextElement)
            }
        }
        // The structure is closed before the object is built. A missing element is reported only
        // after all input has been read.
        beginStructureResult.endStructure(descriptor)
        return Statistics(bitMask, rating, random)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match indices 0 and 1 of the descriptor.
        return arrayOf(RatingStatisticsSerializer, RandomStatisticsSerializer)
    }

    /**
     * Both elements are always written, so output from this method decodes with the full mask of
     * 3.
     */
    override fun serialize(encoder: Encoder, value: Statistics) {
        val descriptor = this.descriptor
        val beginStructureResult = encoder.beginStructure(descriptor)
        beginStructureResult.encodeSerializableElement(descriptor, 0, RatingStatisticsSerializer, value.rating)
        beginStructureResult.encodeSerializableElement(descriptor, 1, RandomStatisticsSerializer, value.random)
        beginStructureResult.endStructure(descriptor)
    }
}
