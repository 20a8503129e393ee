package app.pullrefresh

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cards.FeatureToggleCard
import app.components.SheetEntries
import app.nav.destinations.HostScreen
import app.account.AccountID as CacheKey
import statistics.CacheEntry as Member
import app.clan.BralaFen as StatsResult

// Bottom sheet body: every grouped member paired with its entry from the result.
internal fun sheetContent(
    entries: Map<*, List<Member>>,
    data: StatsResult
): @Composable ColumnScope.() -> Unit = {
    SheetEntries(
        Modifier.fillMaxWidth(),
        entries.values.flatten().map {
            // Every grouped member must have an entry in the result under its account id; a
            // missing one throws here.
            it to data.members[it.timestamp]!!
        }
    )
}

// Invokes the given content with a fixed argument; the slot's own parameter is ignored.
internal fun <T> boundContent(
    entries: @Composable (T) -> Unit,
    data: T
): @Composable (Any?) -> Unit = { _ ->
    entries(data)
}
