// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The rating battles statistics, the "rating" object of an account's statistics: 20 required
 * elements in the order of RatingStatistics' fields. Element 5 (mm_rating) is a float, element 8
 * (is_recalibration) a boolean, the others counters; element i sets bit i of the mask the
 * constructor checks.
 */
object RatingStatisticsSerializer : GeneratedSerializer<RatingStatistics> {
    /**
     * Order matters: an element's position here is its descriptor index, its constructor slot and
     * its bit in the seen mask.
     */
    private val names = arrayOf(
        "spotted", "calibration_battles_left", "hits", "frags", "recalibration_start_time",
        "mm_rating", "wins", "losses", "is_recalibration", "capture_points", "battles",
        "current_season", "damage_dealt", "damage_received", "shots", "frags8p", "xp",
        "win_and_survived", "survived_battles", "dropped_capture_points"
    )

    /**
     * These are the positions of the two non-Long elements in names; if names is reordered, these
     * must change with it.
     */
    private const val MM_RATING = 5
    private const val IS_RECALIBRATION = 8

    /**
     * Every element is added as not optional, so the descriptor reports all 20 as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.statistics.dto.RatingStatistics",
        this,
        names.size
    ).apply { names.forEach { addElement(it, false) } }

    /**
     * Must agree with the branches in deserialize and serialize, because formats can look up an
     * element's serializer here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(names.size) {
        when (it) {
            MM_RATING -> FloatSerializer
            IS_RECALIBRATION -> BooleanSerializer
            else -> LongSerializer
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): RatingStatistics {
        val input = decoder.beginStructure(descriptor)
        // v's slots 5 and 8 are never written; those values go into mmRating and isRecalibration,
        // which stay 0f and false if the elements are absent.
        val v = LongArray(names.size)
        var mmRating = 0f
        var isRecalibration = false
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            // The constant branches are checked before the range, so indices 5 and 8 never reach
            // decodeLongElement, and any index outside 0..19 throws.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                MM_RATING -> mmRating = input.decodeFloatElement(descriptor, index)
                IS_RECALIBRATION -> isRecalibration = input.decodeBooleanElement(descriptor, index)
                in names.indices -> v[index] = input.decodeLongElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
            // For example, mm_rating sets bit value 32, is_recalibration sets 256, and all 20
            // present give 0xFFFFF.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // v[5] and v[8] are skipped, and the float and boolean take their places in the argument
        // list.
        return RatingStatistics(
            seen, v[0], v[1], v[2], v[3], v[4], mmRating, v[6], v[7], isRecalibration, v[9], v[10],
            v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19]
        )
    }

    override fun serialize(encoder: Encoder, value: RatingStatistics) {
        val output = encoder.beginStructure(descriptor)
        // The zeros at 5 and 8 hold the places of mm_rating and is_recalibration so that
        // counters[index] lines up with names; the loop never writes them.
        val counters = longArrayOf(
            value.spotted, value.calibrationBattlesLeft, value.hits, value.frags,
            value.recalibrationStartTime, 0, value.wins, value.losses, 0, value.capturePoints,
            value.battles, value.currentSeason, value.damageDealt, value.damageReceived,
            value.shots, value.frags8p, value.xp, value.winAndSurvived, value.survivedBattles,
            value.droppedCapturePoints
        )
        // Writes all 20 elements in index order, choosing the encoder call by position.
        for (index in names.indices) {
            when (index) {
                MM_RATING -> output.encodeFloatElement(descriptor, index, value.mmRating)
                IS_RECALIBRATION -> output.encodeBooleanElement(descriptor, index, value.isRecalibration)
                else -> output.encodeLongElement(descriptor, index, counters[index])
            }
        }
        output.endStructure(descriptor)
    }
}
