// ArrayListSerializer and HashMapSerializer are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package bralafen.dto

import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer.INSTANCE as AccountIDDTOSerializer
import data.valueclass.ClanIDDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer

/**
 * Each constructor property matches, in order, an element index in DataSerializer's descriptor;
 * that serializer encodes and decodes this class.
 */
@Serializable(with = DataSerializer::class)
data class Data(
      val clanID: ClanIDDTO,
      val createdAt: Long,
      val creatorID: AccountIDDTO,
      val creatorName: String,
      val description: String,
      val emblemSetID: Int,
      val isClanDisbanded: Boolean,
      val leaderID: AccountIDDTO,
      val leaderName: String,
      val membersCount: Int,
      val membersIDs: List<AccountIDDTO>,
      val motto: String,
      val name: String,
      val oldName: String?,
      val oldTag: String?,
      val recruitingPolicy: String,
      val renamedAt: Long,
      val tag: String,
      val updatedAt: Long,
      val members: HashMap<AccountIDDTO, Member>,
      val recruitingOptions: RecruitingOptions
  ) {
  companion object {
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null,
      null, null, null, null, null, ArrayListSerializer(AccountIDDTOSerializer), null, null, null,
      null, null, null, null, null,
      HashMapSerializer(AccountIDDTOSerializer, MemberSerializer),
      null)
  }
}
