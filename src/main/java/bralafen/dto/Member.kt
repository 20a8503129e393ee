/*
 * Carries one member's account ID, account name, join timestamp and role, all encoded through
 * MemberSerializer.
 */
package bralafen.dto

import data.valueclass.AccountIDDTO
import kotlinx.serialization.Serializable

@Serializable(with = MemberSerializer::class)
data class Member(
	val accountID: AccountIDDTO,
	val accountName: String,
	val joinedAt: Long,
	val role: String
)
