// UnknownFieldException, PluginGeneratedSerialDescriptor and LongSerializer are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.vehicle.dto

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
 * One vehicle's counters as the API's tank statistics give them ("all"): 17 required elements in
 * the order of TankStatisticsDTO's constructor; element i sets bit i of the mask it checks.
 */
object TankStatisticsSerializer : GeneratedSerializer<TankStatisticsDTO> {
    /**
     * These are the element names in wire order. Index i is also constructor argument i+1 of
     * TankStatisticsDTO (after the mask) and position i in serialize's array, so all three lists
     * must stay in step.
     */
    private val names = arrayOf(
        "spotted", "hits", "frags", "max_xp", "wins", "losses", "capture_points", "battles",
        "damage_dealt", "damage_received", "max_frags", "shots", "frags8p", "xp",
        "win_and_survived", "survived_battles", "dropped_capture_points"
    )

    /**
     * Each name is added with isOptional = false, so every element is declared required; the
     * serial name is kept as written.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.stats3.TankStatisticsDTO", this, names.size
    ).apply { names.forEach { addElement(it, false) } }

    /**
     * All 17 elements decode and encode as Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(names.size) { LongSerializer }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TankStatisticsDTO {
        val input = decoder.beginStructure(descriptor)
        val v = LongArray(names.size)
        // This is a bitmask of the elements read. Reading "hits" (index 1) and then "wins" (index
        // 4) leaves seen = 0b10010 = 18, and 17 bits fit in an Int.
        var seen = 0
        while (true) {
            // Elements are handled in whatever order the decoder reports them, until it returns
            // DECODE_DONE.
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // Any index outside 0..16, such as CompositeDecoder.UNKNOWN_NAME, throws
            // UnknownFieldException instead of indexing the array.
            if (index !in names.indices) throw UnknownFieldException(index)
            // A repeated element overwrites the earlier value. An element that never arrives stays
            // 0 in v, with its bit clear.
            v[index] = input.decodeLongElement(descriptor, index)
            seen = seen or (1 shl index)
        }
        // endStructure must follow the loop, once DECODE_DONE has been seen.
        input.endStructure(descriptor)
        return TankStatisticsDTO(
            seen, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
            v[13], v[14], v[15], v[16]
        )
    }

    /**
     * All 17 counters are always written in names order, so a value decoded with missing elements
     * is written back with zeros for them.
     */
    override fun serialize(encoder: Encoder, value: TankStatisticsDTO) {
        val output = encoder.beginStructure(descriptor)
        longArrayOf(
            value.spotted, value.hits, value.frags, value.maxXp, value.wins, value.losses,
            value.capturePoints, value.battles, value.damageDealt, value.damageReceived,
            value.maxFrags, value.shots, value.frags8p, value.xp, value.winAndSurvived,
            value.survivedBattles, value.droppedCapturePoints
        ).forEachIndexed { index, counter -> output.encodeLongElement(descriptor, index, counter) }
        output.endStructure(descriptor)
    }
}
