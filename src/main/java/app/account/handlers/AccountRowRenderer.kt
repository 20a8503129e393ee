/*
 * Renders one search result row by passing an account and its clan, which may be null, to
 * AccountSummary with a full-width, fixed-height, padded modifier taken from the shared Dimens
 * values.
 */
package app.account.handlers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.model.AccountItem
import clan.model.AccountClanModel
import app.ui.AccountSummary
import app.ui.style.Dimens

object AccountRowRenderer {
    @Composable
    operator fun invoke(pair: Pair<AccountItem, AccountClanModel?>) {
        AccountSummary(
            Modifier.fillMaxWidth().height(Dimens.dimenSlot9).padding(Dimens.dimenSlot3),
            pair.first,
            pair.second
        )
    }
}
