/*
 * These are the rows of the clan members sheet. ClanMemberPropertiesItemContent looks up a row by
 * index, wraps it in a full-width, coloured, clickable box, and leaves the drawing to the supplied
 * itemContent. ClanMemberRow draws one member as three text lines: nickname, role with join date,
 * and statistics from the CacheEntry.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.clan.ClanMember
import app.components.memberStatistics
import app.components.roleName
import app.ui.style.Dimens
import java.text.DateFormat
import ru.forblitz.statistics.R
import statistics.CacheEntry

/** One row of the members sheet: its index, the member's statistics and membership. */
typealias ClanMemberProperties = B6.k_2<Int, CacheEntry, ClanMember>

/** Draws the row at an index of [items] on [color]; a click on it reports its item. */
internal class ClanMemberPropertiesItemContent(
    private val items: List<ClanMemberProperties>,
    private val color: Color,
    private val onItemClick: (ClanMemberProperties) -> Unit,
    private val itemContent: @Composable LazyItemScope.(Int, ClanMemberProperties) -> Unit,
) {
    // The index must lie in 0 until items.size, because the list lookup fails for any other value.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The click lambda captures this row's item, so a click anywhere in the box reports that
        // row.
        Box(modifier = Modifier.fillMaxWidth().background(color).clickable { onItemClick(item) }) {
            // itemContent runs in the caller's LazyItemScope and receives both the index and the
            // item.
            scope.itemContent(index, item)
        }
    }
}

/**
 * A clan member's row: nickname, role and join date, then battles, win rate and average damage.
 */
@Composable
fun ClanMemberRow(modifier: Modifier?, entry: CacheEntry, member: ClanMember) {
    // A null modifier falls back to a plain Modifier, so the padding applies either way.
    Column(
        modifier = (modifier ?: Modifier).padding(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        Text(text = member.accountName, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
        // The join date uses the default locale's medium date style and is placed into
        // member_joined_format, after the role name and a middle dot.
        Text(
            text = roleName(member.role) + " · " + stringResource(
                R.string.member_joined_format, DateFormat.getDateInstance(DateFormat.MEDIUM).format(member.joinedAt)
            ),
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The third line is built entirely by memberStatistics from the cached entry.
        Text(text = memberStatistics(entry), color = MaterialTheme.colorScheme.onSurface)
    }
}
