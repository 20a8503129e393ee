// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package bralafen.dto

import data.valueclass.ClanIDDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for BralaFenDTO with one required element, "data", whose serializer
 * comes from BralaFenDTO.serializers slot 0.
 */
object BralaFenDTOSerializer :
    GeneratedSerializer<bralafen.dto.BralaFenDTO> {
  /**
   * BralaFenDTO takes no type parameters, so there are no type-argument serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Declares a single element at index 0 named "data"; the false flag marks it as not optional,
   * which is why deserialize demands it.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.forblitz.data.clan_details.dto.BralaFenDTO", this,
      1).apply {
    addElement("data", false)
  }

  /**
   * The non-null assertion relies on slot 0 of BralaFenDTO.serializers holding a serializer; a
   * null there fails when the descriptor's children are first read.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(bralafen.dto.BralaFenDTO.serializers[0]!!)

  /**
   * Loops over the element indices the decoder reports until DECODE_DONE, decoding index 0 into a
   * map and recording it in a bit field; any other index throws UnknownFieldException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): bralafen.dto.BralaFenDTO {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var _bitField0 = 0
    val serializers = bralafen.dto.BralaFenDTO.serializers
    var return__data: Map<ClanIDDTO, Data>? = null
    loop@ while (true) {
      when (val _index = input.decodeElementIndex(descriptor)) {
        0 -> {
          // Passes any map decoded earlier as the previous value; the cast is unchecked, so slot 0
          // must really hold a serializer for Map<ClanIDDTO, Data>.
          return__data = input.decodeSerializableElement(descriptor, 0,
              serializers[0] as KSerializer<Map<ClanIDDTO, Data>>, return__data)
          _bitField0 = _bitField0 or 0b1
        }
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(_index)
      }
    }
    input.endStructure(descriptor)
    // every element is required
    if (0b1 != (_bitField0 and 0b1)) {
      // Reached when "data" never appeared: _bitField0 stays 0, and 0 and 0b1 is 0, not 0b1.
      throwMissingFieldException(_bitField0, 0b1, descriptor)
    }
    // After the bit check, return__data has been assigned by the decode at index 0.
    return bralafen.dto.BralaFenDTO(data = return__data!!)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: bralafen.dto.BralaFenDTO) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val serializers = bralafen.dto.BralaFenDTO.serializers
    // Writes the single element with the same slot-0 serializer that deserialize reads with, so
    // both directions use one shape.
    output.encodeSerializableElement(descriptor, 0,
        serializers[0] as KSerializer<Map<ClanIDDTO, Data>>, value.data)
    output.endStructure(descriptor)
  }
}
