package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.account.model.AccountItem
import clan.model.AccountClanModel

/**
 * A found account: its nickname, and its clan's tag in brackets when it is in a clan.
 */
fun AccountSummary(modifier: Modifier, item: AccountItem, clan: AccountClanModel?) {
    Row(modifier) {
        Text(item.nickname)
        // Without a clan only the nickname shows; an empty tag would still show as "[]".
        if (clan != null) Text("[" + clan.clan.clanTag + "]")
    }
}
