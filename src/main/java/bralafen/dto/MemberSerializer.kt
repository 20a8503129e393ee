// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package bralafen.dto

import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer.INSTANCE as AccountIDDTOSerializer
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
 * Hand-written serializer for Member with four required elements; each index links a descriptor
 * entry, a decode branch, one bit of _bitField0 and one encode call.
 */
object MemberSerializer : GeneratedSerializer<Member> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Keys are snake_case wire names in constructor order; false marks each as required.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.forblitz.data.clan_details.dto.BralaFenDTO.Data.Member",
      this, 4).apply {
    addElement("account_id", false)
    addElement("account_name", false)
    addElement("joined_at", false)
    addElement("role", false)
  }

  /**
   * Index order must match the descriptor: account ID, name, join time, role.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AccountIDDTOSerializer,
      String.serializer(), Long.serializer(), String.serializer())

  /**
   * Collects elements in any order the decoder gives, marking bit n for index n, and builds Member
   * only once all four bits are set.
   */
  override fun deserialize(decoder: Decoder): Member {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var _bitField0 = 0
    var return__accountId: AccountIDDTO? = null
    var return__accountName: String? = null
    // 0L is only a placeholder; the bit check stops a missing joined_at from defaulting to zero.
    var return__joinedAt: Long = 0L
    var return__role: String? = null
    loop@ while (true) {
      when (val _index = input.decodeElementIndex(descriptor)) {
        0 -> {
          return__accountId = input.decodeSerializableElement(descriptor, 0,
              AccountIDDTOSerializer, return__accountId)
          _bitField0 = _bitField0 or 0b1
        }
        1 -> {
          return__accountName = input.decodeStringElement(descriptor, 1)
          _bitField0 = _bitField0 or 0b10
        }
        2 -> {
          return__joinedAt = input.decodeLongElement(descriptor, 2)
          _bitField0 = _bitField0 or 0b100
        }
        3 -> {
          return__role = input.decodeStringElement(descriptor, 3)
          _bitField0 = _bitField0 or 0b1000
        }
        // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(_index)
      }
    }
    input.endStructure(descriptor)
    // every element is required
    if (0b1111 != (_bitField0 and 0b1111)) {
      // Mask 0b1111 is 15; if role never arrives the bits are 0b0111 = 7, and 7 != 15 triggers the
      // exception with the seen bits and the mask.
      throwMissingFieldException(_bitField0, 0b1111, descriptor)
    }
    // The assertions rely on the bit check: each asserted local was assigned by its branch.
    return Member(accountID = return__accountId!!, accountName =
        return__accountName!!,
        joinedAt = return__joinedAt,
        role = return__role!!)
  }

  /**
   * Writes the four elements in index order, so reading this output back through deserialize sets
   * all four bits.
   */
  override fun serialize(encoder: Encoder, value: Member) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, AccountIDDTOSerializer, value.accountID)
    output.encodeStringElement(descriptor, 1, value.accountName)
    output.encodeLongElement(descriptor, 2, value.joinedAt)
    output.encodeStringElement(descriptor, 3, value.role)
    output.endStructure(descriptor)
  }
}
