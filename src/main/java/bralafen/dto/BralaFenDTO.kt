package bralafen.dto

import data.valueclass.ClanIDDTO
import kotlinx.serialization.Serializable

/**
 * One Data entry per clan ID; an empty map is valid.
 */
@Serializable
data class BralaFenDTO(val data: Map<ClanIDDTO, Data>)
