package app.clan

import app.account.AccountID

/**
 * Account that created the clan; BralaFen stores it as nullable.
 */
data class ClanCreator (
    val accountID: AccountID,
    val accountName: String
)
