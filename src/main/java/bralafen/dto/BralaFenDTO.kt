package bralafen.dto

import data.valueclass.ClanIDDTO
import data.valueclass.ClanIDDTOSerializer.INSTANCE as ClanIDDTOSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer

/**
 * One Data entry per clan ID; an empty map is valid.
 */
@Serializable(with = BralaFenDTOSerializer::class)
data class BralaFenDTO(val data: Map<ClanIDDTO, Data>) {
  /**
   * Slot 0 holds the serializer of "data", the clans keyed by clan id.
   */
  companion object {
    @JvmField
    val serializers: Array<KSerializer<*>?> = arrayOf(MapSerializer(ClanIDDTOSerializer, DataSerializer))
  }
}
