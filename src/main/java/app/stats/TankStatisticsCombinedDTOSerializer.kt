// UnknownFieldException, PluginGeneratedSerialDescriptor and LongSerializer are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.stats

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
 * The 17 required counters of TankStatisticsCombinedDTO, in the order of its fields; element i
 * sets bit i of the mask the constructor checks.
 */
object TankStatisticsCombinedDTOSerializer : GeneratedSerializer<TankStatisticsCombinedDTO> {
    private val names = arrayOf(
        "spotted", "hits", "frags", "wins", "losses", "battles", "damage_dealt", "damage_received",
        "shots", "frags8p", "xp", "win_and_survived", "survived_battles", "dropped_capture_points",
        "capture_points", "max_frags", "max_xp"
    )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.stats.TankStatisticsCombinedDTO", this, names.size
    ).apply { names.forEach { addElement(it, false) } }

    override fun childSerializers(): Array<KSerializer<*>> = Array(names.size) { LongSerializer }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TankStatisticsCombinedDTO {
        val input = decoder.beginStructure(descriptor)
        val v = LongArray(names.size)
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in names.indices) throw UnknownFieldException(index)
            v[index] = input.decodeLongElement(descriptor, index)
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        return TankStatisticsCombinedDTO(
            seen, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
            v[13], v[14], v[15], v[16]
        )
    }

    override fun serialize(encoder: Encoder, value: TankStatisticsCombinedDTO) {
        val output = encoder.beginStructure(descriptor)
        longArrayOf(
            value.spotted, value.hits, value.frags, value.wins, value.losses, value.battles,
            value.damageDealt, value.damageReceived, value.shots, value.frags8p, value.xp,
            value.winAndSurvived, value.survivedBattles, value.droppedCapturePoints,
            value.capturePoints, value.maxFrags, value.maxXp
        ).forEachIndexed { index, counter -> output.encodeLongElement(descriptor, index, counter) }
        output.endStructure(descriptor)
    }
}
