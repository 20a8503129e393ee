package clan.dto

import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The clans of accounts (the statistics API's clans/accountinfo with extra=clan): one entry per
 * requested account id, null for an account in no clan.
 */
@Serializable
data class AccountClanListDTO(
    val data: Map<String, AccountClanDTO?>
) {

    /**
     * Map keys are account ids as strings. joined_at stays a raw Long, copied unchanged by the
     * mapper.
     */
    @Serializable
    data class AccountClanDTO(
        @SerialName("account_id")
        @Serializable(with = AccountIDDTOSerializer::class)
        val accountId: AccountIDDTO,
        @SerialName("account_name")
        val accountName: String,
        @SerialName("joined_at")
        val joinedAt: Long,
        val role: String,
        val clan: ClanDTO
    )

    /**
     * Every field is required; a clan object missing one fails decoding.
     */
    @Serializable
    data class ClanDTO(
        @SerialName("clan_id")
        val clanId: Int,
        val name: String,
        val tag: String,
        @SerialName("emblem_set_id")
        val emblemSetId: Int
    )
}
