// UnknownFieldException, PluginGeneratedSerialDescriptor and LongSerializer are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import data.valueclass.TankIDDTO
import data.valueclass.TankIDDTOSerializer.INSTANCE as TankIDDTOSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The random battles statistics, the "all" object of an account's statistics: 19 required
 * elements in the order of RandomStatistics' fields. Elements 1 and 5 are tank ids, the others
 * counters; element i sets bit i of the mask the constructor checks.
 */
object RandomStatisticsSerializer : GeneratedSerializer<RandomStatistics> {
    /**
     * Order matters: an element's position here is its descriptor index, its constructor slot and
     * its bit in the seen mask.
     */
    private val names = arrayOf(
        "spotted", "max_frags_tank_id", "hits", "frags", "max_xp", "max_xp_tank_id", "wins",
        "losses", "capture_points", "battles", "damage_dealt", "damage_received", "max_frags",
        "shots", "frags8p", "xp", "win_and_survived", "survived_battles", "dropped_capture_points"
    )

    /**
     * Indices 1 and 5 decode through TankIDDTOSerializer into tankIds, and every other index is
     * read as a Long into v.
     */
    private fun isTankId(index: Int) = index == 1 || index == 5

    /**
     * Every element is added as not optional, so the descriptor reports all 19 as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.statistics.dto.RandomStatistics",
        this,
        names.size
    ).apply { names.forEach { addElement(it, false) } }

    /**
     * Must agree with isTankId, because formats can look up an element's serializer here instead
     * of going through deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        Array(names.size) { if (isTankId(it)) TankIDDTOSerializer else LongSerializer }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): RandomStatistics {
        val input = decoder.beginStructure(descriptor)
        // Both arrays span all 19 indices: v's slots 1 and 5 and tankIds' other slots are never
        // written, and a missing element stays 0 or null.
        val v = LongArray(names.size)
        val tankIds = arrayOfNulls<TankIDDTO>(names.size)
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when {
                index == CompositeDecoder.DECODE_DONE -> break
                index !in names.indices -> throw UnknownFieldException(index)
                // The earlier value is passed back as the old value, so a repeated tank-id key
                // decodes with what was read before.
                isTankId(index) -> tankIds[index] =
                    input.decodeSerializableElement(descriptor, index, TankIDDTOSerializer, tankIds[index])
                else -> v[index] = input.decodeLongElement(descriptor, index)
            }
            // Marks the element as read: hits (index 2) sets bit value 4, battles (index 9) sets
            // 512, and all 19 present give 0x7FFFF. A repeated key only sets its bit again.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // The arguments mirror names, with the mask first, counters from v, and the nullable tank
        // ids from tankIds at slots 1 and 5.
        return RandomStatistics(
            seen, v[0], tankIds[1], v[2], v[3], v[4], tankIds[5], v[6], v[7], v[8], v[9], v[10],
            v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18]
        )
    }

    override fun serialize(encoder: Encoder, value: RandomStatistics) {
        val output = encoder.beginStructure(descriptor)
        // The two tank ids are wrapped in TankIDDTO so the loop below can tell them from the
        // counters by type.
        val elements = listOf(
            value.spotted, TankIDDTO(value.maxFragsTankId), value.hits, value.frags, value.maxXp,
            TankIDDTO(value.maxXpTankId), value.wins, value.losses, value.capturePoints,
            value.battles, value.damageDealt, value.damageReceived, value.maxFrags, value.shots,
            value.frags8p, value.xp, value.winAndSurvived, value.survivedBattles,
            value.droppedCapturePoints
        )
        // Relies on the list order matching names, so the index written is the element's
        // descriptor index.
        elements.forEachIndexed { index, element ->
            if (element is TankIDDTO) {
                output.encodeSerializableElement(descriptor, index, TankIDDTOSerializer, element)
            } else {
                // Every entry that is not a TankIDDTO is cast to Long, so a value of any other
                // type throws here.
                output.encodeLongElement(descriptor, index, element as Long)
            }
        }
        output.endStructure(descriptor)
    }
}
