/*
 * Builds the body of the pull-to-refresh box, choosing one of three layouts from the shared load
 * status. In NORMAL it reads the clan and grouped-member states. With no clan it shows the no-clan
 * content. Otherwise it shows a scrollable column of notice, clan card, banner, role groups and
 * description, plus a bottom sheet that the clan card can open. LOADING shows placeholders in the
 * same column layout, and ERROR shows the load error. Because the states are Compose MutableState
 * values read during composition, writes to them redraw the box.
 */
package app.pullrefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.cards.NoticeCard
import app.components.ClanDescription
import app.components.ClanCard
import app.components.MembersByRole
import app.components.MembersSheet
import app.components.NoClanContent
import app.components.ClanCardPlaceholder
import app.components.hasNotice
import featuretoggle.FeatureToggleModel
import app.cards.MemberPlaceholders
import statistics.CacheEntry
import app.cards.ClanLoadError
import viewmodel.LoadState
import app.clan.BralaFen
import app.ui.modifier.cardStyle
import app.ui.style.Dimens
import app.widgets.AdBannerComposables.showBanner as SmallBanner
import ru.forblitz.statistics.R

/**
 * Returns a content lambda for a Box. The status, clan and members holders are only read here; the
 * sheet's open flag is the one piece of state kept locally.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun refreshScreenContent(
    state: FeatureToggleModel,
    status: MutableState<LoadState>,
    clan: MutableState<BralaFen?>,
    members: MutableState<Map<*, List<CacheEntry>>?>,
    accountId: Long
): @Composable BoxScope.() -> Unit = {
    when (status.value) {
        LoadState.NORMAL -> {
            // Sheet state and the open flag are remembered only while NORMAL, so leaving that
            // state closes the sheet.
            val sheetState = rememberModalBottomSheetState()
            val showMembers = remember { mutableStateOf(false) }
            // The clan and members are copied into locals because a MutableState's value cannot be
            // smart-cast, and the sheet call needs non-null values.
            val it = clan.value
            if (it != null) {
                val it_ = members.value
                if (it_ != null) {
                    // The sheet opens only when both the result and the grouped members are
                    // present and the clan card has set the flag.
                    if (showMembers.value) {
                        // Dismissing the sheet clears the flag, which removes the sheet on the
                        // next recomposition. sheetContent throws if a grouped member is missing
                        // from the clan's members.
                        ModalBottomSheet(
                            onDismissRequest = { showMembers.value = false },
                            sheetState = sheetState,
                            content = sheetContent(it_, it)
                        )
                    }
                }
            }
            // Loaded without a clan: that state (or the toggle's notice) fills the box instead.
            if (clan.value == null) {
                // Chosen from the clan alone, whatever the members state holds.
                NoClanContent(Modifier.fillMaxSize(), state)
            } else {
                val it2 = clan.value
                if (it2 != null) {
                    val it_2 = members.value
                    // With a clan but no grouped members yet, NORMAL draws nothing in the box.
                    if (it_2 != null) {
                        Column(
                            modifier = Modifier.fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(Dimens.contentPadding),
                            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The notice card leads the column only when hasNotice reports one for
                            // the toggle model; LOADING makes the same check.
                            if (hasNotice(state)) {
                                NoticeCard(Modifier.fillMaxWidth(), null, state)
                            }
                            // The clan card gets the account id and the clan; its callback opens
                            // the sheet.
                            ClanCard(Modifier.fillMaxWidth(), accountId, it2) {
                                // Only this callback opens the sheet. The flag goes back to false
                                // on dismissal, or through a fresh remember after leaving NORMAL
                                // and returning.
                                showMembers.value = true
                            }
                            SmallBanner(Modifier.fillMaxWidth(), "YOUR_AD_UNIT_ID")
                            // Receives the role-grouped map unchanged, so the grouping and the
                            // order within each role come from the loader.
                            MembersByRole(
                                Modifier.fillMaxWidth().cardStyle().padding(Dimens.itemSpacing),
                                it_2
                            )
                            // The clan's description, when it has one, follows the members.
                            if (!it2.description.isBlank()) {
                                ClanDescription(
                                    Modifier.fillMaxWidth().cardStyle().padding(Dimens.itemSpacing),
                                    MaterialTheme.colorScheme.onSurface,
                                    it2.description
                                )
                            }
                        }
                    }
                }
            }
        }
        // LOADING shows a fixed title and footer card rather than result data.
        LoadState.LOADING -> {
            // Uses the same scroll, padding, spacing and alignment as the NORMAL column, so the
            // placeholders take the layout of the loaded content.
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(Dimens.contentPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (hasNotice(state)) {
                    NoticeCard(Modifier.fillMaxWidth(), null, state)
                }
                ClanCardPlaceholder(Modifier.fillMaxWidth())
                Column(
                    modifier = Modifier.fillMaxWidth().cardStyle().padding(Dimens.itemSpacing),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.clan_title),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = Dimens.titleTextSize,
                        fontWeight = FontWeight.Bold
                    )
                    // Member placeholders stand in for the MembersByRole list until the status
                    // changes.
                    MemberPlaceholders(Modifier.fillMaxWidth())
                }
            }
        }
        // ERROR shows the error (or the toggle's notice), scrollable so it still works as a pull target.
        LoadState.ERROR -> {
            // Unlike the other two states, this one uses loadingPadding rather than
            // contentPadding.
            ClanLoadError(
                Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(Dimens.loadingPadding),
                state
            )
        }
    }
}
