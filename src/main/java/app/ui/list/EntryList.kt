/*
 * Lists saved CacheEntry sessions under a show-all switch. The entries are filtered against the
 * current entry's battle counts, sorted newest first by updatedAt, and drawn as clickable rows.
 * The object holds no state: showAll and selected come from the caller, and every change goes back
 * out through onToggle, onSelect or onClear.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.style.Dimens
import app.util.formatDateTime
import ru.forblitz.statistics.R
import statistics.CacheEntry

/** The saved sessions of the sessions sheet. */
object EntryList {
    /**
     * The sessions of [items], newest first: only those with battles since [current] unless
     * [showAll] (the switch, [onToggle]). A click picks a session ([onSelect]); the picked one
     * ([selected]) is marked, and a click on the mark lets it go again ([onClear]).
     */
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier,
        items: List<CacheEntry>,
        current: CacheEntry,
        showAll: Boolean,
        onSelect: (CacheEntry) -> Unit,
        onToggle: (Boolean) -> Unit,
        selected: CacheEntry?,
        onClear: (CacheEntry) -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        Column(modifier = modifier.padding(Dimens.itemSpacing), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(R.string.sessions_all), color = MaterialTheme.colorScheme.onSurface)
                Switch(checked = showAll, onCheckedChange = onToggle)
            }
            // An entry is hidden when both its random and its rating battle counts equal the
            // current ones, and a difference in either count keeps it. For example, with a current
            // of 100 and 20, an entry at 100 and 20 is hidden, while 98 and 20 or 100 and 19 stay.
            val shown = items
                .filter { showAll || it.counters.battles != current.counters.battles || it.rating.battles != current.rating.battles }
                .sortedByDescending { it.updatedAt }
            // The empty notice shows when items is empty, or when showAll is off and every entry
            // matches the current counts. The switch above stays in both cases.
            if (shown.isEmpty()) {
                Text(text = stringResource(R.string.sessions_none), color = MaterialTheme.colorScheme.onSurface)
            }
            for (entry in shown) {
                // picked compares with equals rather than identity, so any entry equal to selected
                // is marked and handled as the picked one.
                val picked = entry == selected
                // Clicking the picked row calls onClear instead of onSelect, so a second click on
                // the same session releases it.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { if (picked) onClear(entry) else onSelect(entry) },
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = formatDateTime(entry.updatedAt),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (picked) FontWeight.Bold else null,
                    )
                    // The battle count shown here is only counters.battles; the rating battles do
                    // not appear in the row.
                    Text(
                        text = stringResource(R.string.session_battles, entry.counters.battles),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
    }
}
