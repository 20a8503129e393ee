package clan.model

/**
 * Clan membership as held for one account, including role and join time.
 */
data class Clan(
    val clanId: Int,
    val joinedAt: Long,
    val role: String,
    val emblemSetId: Int,
    val clanName:String,
    val clanTag:String,
)
