/*
 * Records one clan membership: the account, its name, join date and role.
 */
package app.clan

import app.account.AccountID
import java.util.Date

data class ClanMember (
    val accountID: AccountID,
    val accountName: String,
    val joinedAt: Date,
    val role: ClanRole
)
