// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package bralafen.dto

import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer.INSTANCE as AccountIDDTOSerializer
import data.valueclass.ClanIDDTO
import data.valueclass.ClanIDDTOSerializer.INSTANCE as ClanIDDTOSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for Data with 21 required elements; the index of each element ties
 * together the descriptor entry, the childSerializers entry, the decode branch, the bit in
 * _bitField0 and the encode call, so all five must change together.
 */
object DataSerializer : GeneratedSerializer<Data> {
  /**
   * Data is not generic, so this is always empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Element names are the wire keys, listed in constructor order; every addElement passes false,
   * so none is optional and a missing key fails deserialize even for the nullable old_name and
   * old_tag.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.forblitz.data.clan_details.dto.BralaFenDTO.Data", this,
      21).apply {
    addElement("clan_id", false)
    addElement("created_at", false)
    addElement("creator_id", false)
    addElement("creator_name", false)
    addElement("description", false)
    addElement("emblem_set_id", false)
    addElement("is_clan_disbanded", false)
    addElement("leader_id", false)
    addElement("leader_name", false)
    addElement("members_count", false)
    addElement("members_ids", false)
    addElement("motto", false)
    addElement("name", false)
    addElement("old_name", false)
    addElement("old_tag", false)
    addElement("recruiting_policy", false)
    addElement("renamed_at", false)
    addElement("tag", false)
    addElement("updated_at", false)
    addElement("members", false)
    addElement("recruiting_options", false)
  }

  /**
   * Must list serializers in the same index order as the descriptor; slots 10 and 19 come from
   * Data.serializers, and the assertions fail if either slot is null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = Data.serializers
    return arrayOf(ClanIDDTOSerializer,
                   Long.serializer(),
                   AccountIDDTOSerializer,
                   String.serializer(),
                   String.serializer(),
                   Int.serializer(),
                   Boolean.serializer(),
                   AccountIDDTOSerializer,
                   String.serializer(),
                   Int.serializer(),
                   serializers[10]!!,
                   String.serializer(),
                   String.serializer(),
                   String.serializer().nullable,
                   String.serializer().nullable,
                   String.serializer(),
                   Long.serializer(),
                   String.serializer(),
                   Long.serializer(),
                   serializers[19]!!,
                   RecruitingOptionsSerializer)
  }

  /**
   * Reads elements in whatever order the decoder yields them, storing each in a local and setting
   * bit n of _bitField0 for index n, then checks all 21 bits before building Data.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): Data {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var _bitField0 = 0
    val serializers = Data.serializers
    // Reference locals start null and are asserted non-null only after the bits check.
    var return__clanId: ClanIDDTO? = null
    // Primitive locals start at zero only as placeholders; the required-bits check keeps a missing
    // value from reaching the constructor as 0.
    var return__createdAt: Long = 0L
    var return__creatorId: AccountIDDTO? = null
    var return__creatorName: String? = null
    var return__description: String? = null
    var return__emblemSetId: Int = 0
    var return__isClanDisbanded: Boolean = false
    var return__leaderId: AccountIDDTO? = null
    var return__leaderName: String? = null
    var return__membersCount: Int = 0
    var return__membersIds: List<AccountIDDTO>? = null
    var return__motto: String? = null
    var return__name: String? = null
    var return__oldName: String? = null
    var return__oldTag: String? = null
    var return__recruitingPolicy: String? = null
    var return__renamedAt: Long = 0L
    var return__tag: String? = null
    var return__updatedAt: Long = 0L
    var return__members: HashMap<AccountIDDTO, Member>? = null
    var return__recruitingOptions: RecruitingOptions? = null
    loop@ while (true) {
      when (val _index = input.decodeElementIndex(descriptor)) {
        0 -> {
          // Serializable elements pass the value already decoded as previousValue, while plain
          // string and number elements simply overwrite on a repeated index.
          return__clanId = input.decodeSerializableElement(descriptor, 0, ClanIDDTOSerializer,
              return__clanId)
          _bitField0 = _bitField0 or 0b1
        }
        1 -> {
          // created_at, renamed_at and updated_at are decoded as Long with no unit conversion, so
          // the numbers pass through unchanged.
          return__createdAt = input.decodeLongElement(descriptor, 1)
          _bitField0 = _bitField0 or 0b10
        }
        2 -> {
          return__creatorId = input.decodeSerializableElement(descriptor, 2,
              AccountIDDTOSerializer, return__creatorId)
          _bitField0 = _bitField0 or 0b100
        }
        3 -> {
          // decodeStringElement yields a non-null String; a repeated key replaces the earlier one.
          return__creatorName = input.decodeStringElement(descriptor, 3)
          _bitField0 = _bitField0 or 0b1000
        }
        4 -> {
          return__description = input.decodeStringElement(descriptor, 4)
          _bitField0 = _bitField0 or 0b10000
        }
        5 -> {
          return__emblemSetId = input.decodeIntElement(descriptor, 5)
          _bitField0 = _bitField0 or 0b100000
        }
        6 -> {
          return__isClanDisbanded = input.decodeBooleanElement(descriptor, 6)
          _bitField0 = _bitField0 or 0b1000000
        }
        7 -> {
          return__leaderId = input.decodeSerializableElement(descriptor, 7,
              AccountIDDTOSerializer, return__leaderId)
          _bitField0 = _bitField0 or 0b10000000
        }
        8 -> {
          return__leaderName = input.decodeStringElement(descriptor, 8)
          _bitField0 = _bitField0 or 0b100000000
        }
        9 -> {
          // members_count is read on its own; nothing here compares it with the sizes of
          // members_ids or members.
          return__membersCount = input.decodeIntElement(descriptor, 9)
          _bitField0 = _bitField0 or 0b1000000000
        }
        10 -> {
          // The cast to a list serializer is unchecked, so slot 10 must hold a serializer for
          // List<AccountIDDTO>.
          return__membersIds =
              input.decodeSerializableElement(descriptor, 10,
              serializers[10] as KSerializer<List<AccountIDDTO>>, return__membersIds)
          _bitField0 = _bitField0 or 0b10000000000
        }
        11 -> {
          return__motto = input.decodeStringElement(descriptor, 11)
          _bitField0 = _bitField0 or 0b100000000000
        }
        12 -> {
          return__name = input.decodeStringElement(descriptor, 12)
          _bitField0 = _bitField0 or 0b1000000000000
        }
        13 -> {
          // Nullable decode: a null on the wire still sets bit 13, so the element counts as
          // present while oldName stays null.
          return__oldName =
              input.decodeNullableSerializableElement(descriptor, 13, String.serializer(),
              return__oldName)
          _bitField0 = _bitField0 or 0b10000000000000
        }
        14 -> {
          // Handled like old_name, setting bit 14.
          return__oldTag =
              input.decodeNullableSerializableElement(descriptor, 14, String.serializer(),
              return__oldTag)
          _bitField0 = _bitField0 or 0b100000000000000
        }
        15 -> {
          return__recruitingPolicy = input.decodeStringElement(descriptor, 15)
          _bitField0 = _bitField0 or 0b1000000000000000
        }
        16 -> {
          return__renamedAt = input.decodeLongElement(descriptor, 16)
          _bitField0 = _bitField0 or 0b10000000000000000
        }
        17 -> {
          return__tag = input.decodeStringElement(descriptor, 17)
          _bitField0 = _bitField0 or 0b100000000000000000
        }
        18 -> {
          return__updatedAt = input.decodeLongElement(descriptor, 18)
          _bitField0 = _bitField0 or 0b1000000000000000000
        }
        19 -> {
          // Same unchecked cast as slot 10, here for the members map in slot 19.
          return__members =
              input.decodeSerializableElement(descriptor, 19,
              serializers[19] as KSerializer<HashMap<AccountIDDTO, Member>>, return__members)
          _bitField0 = _bitField0 or 0b10000000000000000000
        }
        20 -> {
          // recruiting_options is a nested object decoded by RecruitingOptionsSerializer, which
          // runs its own five-bit required check before this bit is set.
          return__recruitingOptions = input.decodeSerializableElement(descriptor, 20,
              RecruitingOptionsSerializer, return__recruitingOptions)
          _bitField0 = _bitField0 or 0b100000000000000000000
        }
        // DECODE_DONE ends the loop; any other index, including the decoder's UNKNOWN_NAME, throws
        // UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(_index)
      }
    }
    // The structure is closed first, so a missing-field error is raised only after the decoder has
    // consumed the whole object.
    input.endStructure(descriptor)
    // every element is required
    if (0b1_1111_1111_1111_1111_1111 != (_bitField0 and 0b1_1111_1111_1111_1111_1111)) {
      // The mask is 2^21 - 1 = 2097151; if only members (index 19, bit value 524288) is absent,
      // _bitField0 is 1572863, the masked compare fails, and the call gets the seen bits, the mask
      // and the descriptor to report what is missing.
      throwMissingFieldException(_bitField0, 0b1_1111_1111_1111_1111_1111, descriptor)
    }
    // Every !! here is backed by a set bit; oldName and oldTag are passed as they are because null
    // is a legal decoded value.
    return Data(clanID = return__clanId!!, createdAt =
        return__createdAt,
        creatorID = return__creatorId!!,
        creatorName = return__creatorName!!,
        description = return__description!!,
        emblemSetID = return__emblemSetId,
        isClanDisbanded = return__isClanDisbanded,
        leaderID = return__leaderId!!,
        leaderName = return__leaderName!!,
        membersCount = return__membersCount,
        membersIDs = return__membersIds!!,
        motto = return__motto!!,
        name = return__name!!,
        oldName = return__oldName,
        oldTag = return__oldTag,
        recruitingPolicy = return__recruitingPolicy!!,
        renamedAt = return__renamedAt,
        tag = return__tag!!,
        updatedAt = return__updatedAt,
        members = return__members!!,
        recruitingOptions =
        return__recruitingOptions!!)
  }

  /**
   * Writes all 21 elements in index order with the same serializers deserialize uses.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: Data) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val serializers = Data.serializers
    // Element 0 uses ClanIDDTOSerializer directly rather than a slot, matching childSerializers
    // and deserialize.
    output.encodeSerializableElement(descriptor, 0, ClanIDDTOSerializer, value.clanID)
    output.encodeLongElement(descriptor, 1, value.createdAt)
    output.encodeSerializableElement(descriptor, 2, AccountIDDTOSerializer, value.creatorID)
    output.encodeStringElement(descriptor, 3, value.creatorName)
    output.encodeStringElement(descriptor, 4, value.description)
    output.encodeIntElement(descriptor, 5, value.emblemSetID)
    output.encodeBooleanElement(descriptor, 6, value.isClanDisbanded)
    output.encodeSerializableElement(descriptor, 7, AccountIDDTOSerializer, value.leaderID)
    output.encodeStringElement(descriptor, 8, value.leaderName)
    output.encodeIntElement(descriptor, 9, value.membersCount)
    // Uses the slot-10 serializer under the same unchecked cast as deserialize.
    output.encodeSerializableElement(descriptor, 10,
        serializers[10] as KSerializer<List<AccountIDDTO>>, value.membersIDs)
    output.encodeStringElement(descriptor, 11, value.motto)
    output.encodeStringElement(descriptor, 12, value.name)
    // Hands null values to the encoder's nullable path rather than skipping the call, so indices
    // 13 and 14 are always offered to the encoder.
    output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.oldName)
    output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.oldTag)
    output.encodeStringElement(descriptor, 15, value.recruitingPolicy)
    output.encodeLongElement(descriptor, 16, value.renamedAt)
    output.encodeStringElement(descriptor, 17, value.tag)
    output.encodeLongElement(descriptor, 18, value.updatedAt)
    output.encodeSerializableElement(descriptor, 19,
        serializers[19] as KSerializer<HashMap<AccountIDDTO, Member>>, value.members)
    // The nested recruiting options are written as a sub-structure by their own serializer.
    output.encodeSerializableElement(descriptor, 20, RecruitingOptionsSerializer,
        value.recruitingOptions)
    output.endStructure(descriptor)
  }
}
