package clan.model

/**
 * Pairs an account id and name with its single clan.
 */
data class AccountClanModel(
    val accountId: Long,
    val accountName:String,
    val clan: Clan
)
