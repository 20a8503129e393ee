// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package bralafen.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for RecruitingOptions with five required numeric elements (three Double,
 * one Long and one Int); the index of each ties together its descriptor entry, childSerializers
 * entry, decode branch, bit and encode call.
 */
object RecruitingOptionsSerializer :
    GeneratedSerializer<RecruitingOptions> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * All five keys are required, so a payload that omits any one of them fails deserialize.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.forblitz.data.clan_details.dto.BralaFenDTO.Data.RecruitingOptions",
      this, 5).apply {
    addElement("average_battles_per_day", false)
    addElement("average_damage", false)
    addElement("battles", false)
    addElement("vehicles_level", false)
    addElement("wins_ratio", false)
  }

  /**
   * Order must match the descriptor: Double, Double, Long, Int, Double.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(),
      Double.serializer(), Long.serializer(), Int.serializer(), Double.serializer())

  /**
   * Every local is a primitive with a zero default, so there are no nullable locals or assertions;
   * the required-bits check alone stops those zeros from being returned for absent keys.
   */
  override fun deserialize(decoder: Decoder): RecruitingOptions {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var _bitField0 = 0
    var return__averageBattlesPerDay: Double = 0.0
    var return__averageDamage: Double = 0.0
    var return__battles: Long = 0L
    var return__vehiclesLevel: Int = 0
    var return__winsRatio: Double = 0.0
    loop@ while (true) {
      when (val _index = input.decodeElementIndex(descriptor)) {
        0 -> {
          return__averageBattlesPerDay = input.decodeDoubleElement(descriptor, 0)
          _bitField0 = _bitField0 or 0b1
        }
        1 -> {
          return__averageDamage = input.decodeDoubleElement(descriptor, 1)
          _bitField0 = _bitField0 or 0b10
        }
        2 -> {
          // battles is a Long while vehicles_level is an Int; changing either type means changing
          // its decode call, encode call and childSerializers entry together.
          return__battles = input.decodeLongElement(descriptor, 2)
          _bitField0 = _bitField0 or 0b100
        }
        3 -> {
          return__vehiclesLevel = input.decodeIntElement(descriptor, 3)
          _bitField0 = _bitField0 or 0b1000
        }
        4 -> {
          return__winsRatio = input.decodeDoubleElement(descriptor, 4)
          _bitField0 = _bitField0 or 0b10000
        }
        // DECODE_DONE ends the loop; any index outside 0 to 4 throws UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(_index)
      }
    }
    input.endStructure(descriptor)
    // every element is required
    if (0b11111 != (_bitField0 and 0b11111)) {
      // Mask 0b11111 is 31; if wins_ratio is absent the bits are 0b01111 = 15, so 15 != 31 and the
      // exception works out from those bits which element is missing.
      throwMissingFieldException(_bitField0, 0b11111, descriptor)
    }
    // Arguments are passed by name, so their order here need not match the element indices.
    return RecruitingOptions(averageBattlesPerDay =
        return__averageBattlesPerDay, averageDamage =
        return__averageDamage, battles = return__battles, vehiclesLevel =
        return__vehiclesLevel, winsRatio = return__winsRatio)
  }

  /**
   * Writes the five primitives in index order with the matching typed encode calls.
   */
  override fun serialize(encoder: Encoder, value: RecruitingOptions) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeDoubleElement(descriptor, 0, value.averageBattlesPerDay)
    output.encodeDoubleElement(descriptor, 1, value.averageDamage)
    output.encodeLongElement(descriptor, 2, value.battles)
    output.encodeIntElement(descriptor, 3, value.vehiclesLevel)
    output.encodeDoubleElement(descriptor, 4, value.winsRatio)
    output.endStructure(descriptor)
  }
}
