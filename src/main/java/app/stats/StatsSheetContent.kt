/*
 * Renders the account-details sheet for one cached entry. A full-width, padded column starts with
 * the nickname and then adds detail rows through EntryMapper.row, with labels taken from string
 * resources. The caller passes in three MutableState holders, and this code reads them during
 * composition, so a change to any of them that was read redraws the sheet.
 */
package app.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.entries.EntryMapper
import app.ui.style.Dimens
import app.util.formatDateTime
import ru.forblitz.statistics.R
import statistics.CacheEntry

/**
 * The sheet of the account's details: nickname and id, when the account was created, its last
 * battle, when its statistics were updated, and how many sessions are saved. Shown only while the
 * statistics are visible (the toggle's switch).
 */
class StatsSheetContent(
    private val entry: CacheEntry,
    private val enabled: MutableState<Boolean>,
    private val visible: MutableState<Boolean>,
    private val savedSessions: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val composer = currentComposer as O.p_2
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            Text(text = entry.nickname, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            // The nickname always shows. The five rows below it need both flags to be true, so
            // they stay hidden when enabled is false, even if visible is true.
            if (enabled.value && visible.value) {
                EntryMapper.row(stringResource(R.string.account_id), entry.accountId.toString(), composer, 0)
                // The three timestamps pass through formatDateTime, so they follow the device's
                // language and use a medium date with a short time.
                EntryMapper.row(stringResource(R.string.account_created), formatDateTime(entry.createdAt), composer, 0)
                EntryMapper.row(stringResource(R.string.last_battle), formatDateTime(entry.lastBattleTime), composer, 0)
                EntryMapper.row(stringResource(R.string.statistics_updated), formatDateTime(entry.updatedAt), composer, 0)
                // savedSessions is read only inside this branch, so while the rows are hidden a
                // change to the count does not recompose the sheet.
                EntryMapper.row(stringResource(R.string.saved_sessions), savedSessions.value.toString(), composer, 0)
            }
        }
    }
}
