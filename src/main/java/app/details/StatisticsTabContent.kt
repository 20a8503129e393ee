/*
 * Draws the statistics tab of an account as a function of a box scope, choosing the layout from
 * the shared load state. Every value it shows comes from mutable states owned by the caller: the
 * current entry and the rating change feed the summary, the statistics card and the session
 * comparison feed the info card, and the session list states go straight through to the list
 * sheet. Only the two sheet flags are kept here. Reading the states during composition means a
 * change to any of them redraws the tab.
 */
package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import app.widgets.AdBannerComposables.showBanner as BannerAd
import app.favorites.FavoritesFabContent
import featuretoggle.FeatureToggleModel
import viewmodel.LoadState
import app.stats.StatsSheetContent
import app.statistics.changes.MessageInfo
import app.statistics.changes.RatingInfo
import app.statistics.dto.StatisticsCard
import statistics.CacheEntry
import app.status.StatusComposables
import app.cards.FeatureToggleCard
import app.ui.UiUtils
import app.widgets.LocalFeatureToggles
import app.components.hasNotice
import androidx.compose.runtime.currentComposer
import app.ui.modifier.cardStyle
import app.ui.style.Dimens

/**
 * The class never assigns the states it is given; any writes to them happen inside the components
 * it passes them to, such as the stats sheet, the list sheet and the favorites button content.
 */
internal class StatisticsTabContent(
    private  val state: MutableState<LoadState>,
    private  val statistics: MutableState<CacheEntry?>,
    private  val toggleEnabled: MutableState<Boolean>,
    private  val statisticsVisible: MutableState<Boolean>,
    private  val sessionCount: MutableState<Int>,
    private  val sessions: MutableState<List<CacheEntry>>,
    private  val current: MutableState<CacheEntry?>,
    private val viewModel: AccountStatisticsViewModel,
    private  val pickedSession: MutableState<CacheEntry?>,
    private  val showAllSessions: MutableState<Boolean>,
    private  val differences: MutableState<CacheEntry?>,
    private  val statisticsCard: MutableState<StatisticsCard?>,
    private val notice: FeatureToggleModel,
    private  val ratingChange: MutableState<RatingInfo?>,
    private  val sessionComparison: MutableState<MessageInfo?>


) : (BoxScope, Any?, Any?) -> Unit {
    /** The lowered caller's form (pullrefresh/ContentLambda): the states as it collects them. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        state: O.Z_2, statistics: O.Z_2, toggleEnabled: O.Z_2, statisticsVisible: O.Z_2, sessionCount: O.Z_2,
        sessions: O.Z_2, current: O.Z_2, viewModel: AccountStatisticsViewModel, pickedSession: O.Z_2, showAllSessions: O.Z_2,
        differences: O.Z_2, statisticsCard: O.Z_2, notice: FeatureToggleModel, ratingChange: O.Z_2, sessionComparison: O.Z_2,
    ) : this(
        state as MutableState<LoadState>, statistics as MutableState<CacheEntry?>, toggleEnabled as MutableState<Boolean>,
        statisticsVisible as MutableState<Boolean>, sessionCount as MutableState<Int>,
        sessions as MutableState<List<CacheEntry>>, current as MutableState<CacheEntry?>, viewModel,
        pickedSession as MutableState<CacheEntry?>, showAllSessions as MutableState<Boolean>, differences as MutableState<CacheEntry?>,
        statisticsCard as MutableState<StatisticsCard?>, notice, ratingChange as MutableState<RatingInfo?>,
        sessionComparison as MutableState<MessageInfo?>,
    )

    /**
     * The box scope is used only to align the favorites button; all other layout comes from the
     * states.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(boxScope: BoxScope, composer: Any?, changed: Any?) {
            // Each load state draws its own layout (in a group of its own, so what one remembers
            // is kept apart from the others); LOADING shows only the indicator and no favorites
            // button.
            key(state.value) {
            when (state.value) {
                // In NORMAL the full details are drawn, yet only when the statistics are present; with
                // a null entry nothing is shown for this state.
                LoadState.NORMAL -> {
                    // The entry is read once into a local so the sheets and cards below use the
                    // same value for the whole pass, and so the null check can smart-cast, which a
                    // state's value property does not allow.
                    val entry = statistics.value
                    if (entry != null) {
                        // Both sheets start closed and survive configuration changes. Because they
                        // are remembered inside the NORMAL group, leaving NORMAL and coming back
                        // brings them back closed.
                        val showStatsSheet = rememberSaveable { mutableStateOf(false) }
                        val showListSheet = rememberSaveable { mutableStateOf(false) }
                        // Keying on the flag gives the sheet a fresh group each time it opens, so
                        // the sheet state remembered inside starts anew on every opening.
                        key("statsSheet", showStatsSheet.value) {
                        if (showStatsSheet.value) {
                            // Dismissing clears the flag, and the next recomposition removes the
                            // sheet; with partial expansion skipped, the sheet opens fully
                            // expanded.
                            ModalBottomSheet(
                                modifier = x.b_2.h(),
                                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                                onDismissRequest = { showStatsSheet.value = false }
                            ) {
                                // The stats sheet content gets the current entry and the toggle,
                                // visibility and session count states, and is drawn in the sheet's
                                // column scope.
                                StatsSheetContent(entry, toggleEnabled, statisticsVisible, sessionCount)(this)
                            }
                        }
                        }
                        key("listSheet", showListSheet.value) {
                        if (showListSheet.value) {
                            // Works like the stats sheet, with its own flag, so the two sheets
                            // open and close independently.
                            ModalBottomSheet(
                                modifier = x.b_2.h(),
                                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                                onDismissRequest = { showListSheet.value = false }
                            ) {
                                // The list sheet gets the shared list, selection, sort and page
                                // state, so picks made there reach this screen through those
                                // states; the sessions' notice comes first.
                                val sheet = this
                                FeatureToggleCard(Modifier, LocalFeatureToggles.current.sessionNotice) {
                                    // The sheet's receiver, kept in sheet, is passed on from
                                    // inside the notice card's content together with the current
                                    // composer and 0.
                                    ModalSheetContent(sessions as O.Z_2, current as O.Z_2, viewModel, pickedSession as O.Z_2, showAllSessions as O.Z_2, differences as O.Z_2)(sheet, currentComposer as O.p_2, 0)
                                }
                            }
                        }
                        }
                        // The card is read once into a local so bookInfoCard below receives it as
                        // non-null.
                        val info = statisticsCard.value
                        // The scrolling column is drawn only after the statistics card has loaded; the
                        // favorites button below is shown even without it.
                        key("content", info != null) {
                        // The key changes when the card goes from missing to present, so the
                        // column's remembered scroll position starts at the top once the card
                        // arrives.
                        if (info != null) {
                            // Padding comes after verticalScroll, so the screen padding scrolls
                            // with the content rather than staying fixed around it.
                            Column(
                                modifier = androidx.compose.foundation.layout.a_2.e(
                                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), 2
                                ).padding(Dimens.screenPadding),
                                verticalArrangement = Arrangement.spacedBy(Dimens.dimenSlot4),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // With no notice, the column starts directly with the toggle row.
                                if (hasNotice(notice)) {
                                    UiUtils.FeatureToggleRow(Modifier.fillMaxWidth(), null, notice, currentComposer, 0)
                                }
                                // The banner action is remembered per view model, so a new lambda
                                // is made only when the view model changes; 0 tells it apart from
                                // the ERROR branch, which passes 1.
                                StatusComposables.toggleRow(
                                    toggleEnabled.value,
                                    statisticsVisible.value,
                                    remember(viewModel) { BannerActionLambda(viewModel, 0) }
                                )
                                // Kept in a var so that blur can be added on top of the card style
                                // for the summary only.
                                var statsModifier = Modifier.fillMaxWidth().cardStyle()
                                // Stats are blurred while the indicator is hidden.
                                if (!statisticsVisible.value) {
                                    // With statisticsVisible false, the summary's modifier becomes
                                    // fillMaxWidth, cardStyle, blur(dimenSlot4), then
                                    // padding(dimenSlot4), so both the card background and its
                                    // content are blurred.
                                    statsModifier = statsModifier.blur(Dimens.dimenSlot4)
                                }
                                // The summary shows the rating statistics of the current entry with the last
                                // rating change, which may be null.
                                StatusComposables.statsSummary(
                                    statsModifier.padding(Dimens.dimenSlot4),
                                    entry.rating,
                                    ratingChange.value
                                )
                                // The banner sits between the rating summary and the book card, in
                                // the same spaced column.
                                BannerAd(Modifier.fillMaxWidth(), "YOUR_AD_UNIT_ID")
                                // The session comparison may be null; the card itself is known to
                                // be present here.
                                StatusComposables.bookInfoCard(
                                    Modifier.fillMaxWidth().cardStyle().padding(Dimens.dimenSlot4),
                                    info,
                                    sessionComparison.value
                                )
                                // Opens the stats sheet; the button is enabled here, unlike the
                                // one in ERROR.
                                K.F0_2.i(
                                    { showStatsSheet.value = true },
                                    null, true, null, null, null, null,
                                    OutlinedButtonContent.secondary
                                )
                            }
                        }
                        }
                        // align is only available on a box scope, which is why the modifier is
                        // built inside with(boxScope).
                        val fabModifier = with(boxScope) {
                            Modifier.padding(Dimens.dimenSlot4).align(a0.b_2.j)
                        }
                        // The first lambda draws the button content from the showAllSessions
                        // state, and the second opens the list sheet by setting its flag.
                        K.y0_2.a(
                            { FavoritesFabContent(1, showAllSessions)() },
                            { showListSheet.value = true },
                            fabModifier, false, null, 0L, 0L, null
                        )
                    }
                }

                // ERROR shows placeholders in place of the rating and statistics cards.
                LoadState.ERROR -> {
                    // Uses the same modifier chain and spacing as the NORMAL column, so both
                    // layouts line up. It does not read the statistics, so it is drawn even when
                    // the entry is null.
                    Column(
                        modifier = androidx.compose.foundation.layout.a_2.e(
                            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), 2
                        ).padding(Dimens.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.dimenSlot4),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The notice row appears in ERROR under the same condition as in NORMAL.
                        if (hasNotice(notice)) {
                            UiUtils.FeatureToggleRow(Modifier.fillMaxWidth(), null, notice, currentComposer, 0)
                        }
                        // The banner action is remembered in this branch's own group, separately
                        // from the one made in NORMAL.
                        StatusComposables.toggleRow(
                            toggleEnabled.value,
                            statisticsVisible.value,
                            remember(viewModel) { BannerActionLambda(viewModel, 1) }
                        )
                        // Takes the place of the rating summary; no blur is applied here, whatever
                        // the visibility state.
                        StatusComposables.statsPlaceholder(Modifier.fillMaxWidth().cardStyle().padding(Dimens.dimenSlot4))
                        // Placeholder for the statistics card, with the same card style and
                        // padding.
                        StatusComposables.bookPlaceholder(Modifier.fillMaxWidth().cardStyle().padding(Dimens.dimenSlot4))
                        // The button is shown disabled and does nothing in this state.
                        K.F0_2.i(
                            {},
                            null, false, null, null, null, null,
                            OutlinedButtonContent.fallback
                        )
                    }

                }

                // Here the layout depends on nothing but the load state, so no other state is
                // read.
                LoadState.LOADING -> {
                    // The indicator fills the whole box, and its padding comes after the scroll
                    // modifier, so the padding scrolls with the indicator.
                    StatusComposables.loadingIndicator(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.loadingPadding)
                    )
                }
            }
            }
    }
}
