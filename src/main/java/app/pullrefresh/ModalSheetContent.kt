package app.pullrefresh

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cards.FeatureToggleCard
import app.components.MembersSheet
import app.nav.destinations.HostScreen
import app.nav.destinations.StatisticsViewModel as ScreenState
import app.statistics.model.StatisticsRequest
import statistics.CacheEntry
import app.clan.BralaFen
import app.widgets.LocalFeatureToggles

// Bottom sheet body: every grouped member paired with its entry from the result.
internal fun sheetContent(
    members: Map<*, List<CacheEntry>>,
    clan: BralaFen
): @Composable ColumnScope.() -> Unit = {
    MembersSheet(
        Modifier.fillMaxWidth(),
        members.values.flatten().map {
            // Every grouped member must have an entry in the result under its account id; a
            // missing one throws here.
            it to clan.members[it.accountId]!!
        }
    )
}

/**
 * Host screen wrapped in a feature toggle card, sized to the scaffold padding; the same padding is
 * also passed to HostScreen.
 */
internal fun scaffoldContent(
    entries: ScreenState,
    data: StatisticsRequest
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    val state = LocalFeatureToggles.current.sessionNotice
    FeatureToggleCard(
        Modifier.fillMaxSize().padding(innerPadding),
        state
    ) {
        // The toggle card and HostScreen read the same toggle, taken from LocalFeatureToggles.
        HostScreen(innerPadding, entries, data, state, 3)(currentComposer, 0)
    }
}

// Invokes the given content with a fixed argument; the slot's own parameter is ignored.
internal fun <T> boundContent(
    entries: @Composable (T) -> Unit,
    data: T
): @Composable (Any?) -> Unit = { _ ->
    entries(data)
}
