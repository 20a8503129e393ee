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
import featuretoggle.FeatureToggleModel as PaddingState
import viewmodel.LoadState
import app.stats.StatsSheetContent
import app.statistics.changes.MessageInfo
import app.statistics.changes.RatingInfo
import app.statistics.dto.BookInfo
import statistics.CacheEntry
import app.status.StatusComposables
import app.cards.FeatureToggleCard
import app.ui.UiUtils
import app.widgets.LocalAdConfig
import com.google.android.gms.internal.measurement.u1
import androidx.compose.runtime.currentComposer
import app.ui.modifier.cardStyle
import app.ui.style.Dimens

/**
 * Renders the details screen body inside a Box; every input is shared state passed in, so writes
 * here, such as sheet toggles, stay local while the rest is read.
 */
internal class LibraryRefreshBox(
    private  val state: MutableState<LoadState>,
    private  val book: MutableState<CacheEntry?>,
    private  val isRefreshing: MutableState<Boolean>,
    private  val showIndicator: MutableState<Boolean>,
    private  val scrollOffset: MutableState<Int>,
    private  val listItems: MutableState<List<CacheEntry>>,
    private  val selectedItem: MutableState<CacheEntry?>,
    private val viewModel: AccountStatisticsViewModel,
    private  val sortMode: MutableState<Int>,
    private  val favorites: MutableState<Boolean>,
    private  val pageCount: MutableState<Int>,
    private  val bookInfo: MutableState<BookInfo?>,
    private val contentPadding: PaddingState,
    private  val ratingInfo: MutableState<RatingInfo?>,
    private  val message: MutableState<MessageInfo?>


) : (BoxScope, Any?, Any?) -> Unit {
    /** The lowered caller's form (pullrefresh/ContentLambda): the states as it collects them. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        state: O.Z_2, book: O.Z_2, isRefreshing: O.Z_2, showIndicator: O.Z_2, scrollOffset: O.Z_2,
        listItems: O.Z_2, selectedItem: O.Z_2, viewModel: AccountStatisticsViewModel, sortMode: O.Z_2, favorites: O.Z_2,
        pageCount: O.Z_2, bookInfo: O.Z_2, contentPadding: PaddingState, ratingInfo: O.Z_2, message: O.Z_2,
    ) : this(
        state as MutableState<LoadState>, book as MutableState<CacheEntry?>, isRefreshing as MutableState<Boolean>,
        showIndicator as MutableState<Boolean>, scrollOffset as MutableState<Int>,
        listItems as MutableState<List<CacheEntry>>, selectedItem as MutableState<CacheEntry?>, viewModel,
        sortMode as MutableState<Int>, favorites as MutableState<Boolean>, pageCount as MutableState<Int>,
        bookInfo as MutableState<BookInfo?>, contentPadding, ratingInfo as MutableState<RatingInfo?>,
        message as MutableState<MessageInfo?>,
    )

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(boxScope: BoxScope, composer: Any?, changed: Any?) {
            // Each load state draws its own layout (in a group of its own, so what one remembers
            // is kept apart from the others); LOADING shows only the indicator and no favorites
            // button.
            key(state.value) {
            when (state.value) {
                // In NORMAL the full details are drawn, yet only when a book entry is present; with
                // a null entry nothing is shown for this state.
                LoadState.NORMAL -> {
                    val entry = book.value
                    if (entry != null) {
                        // rememberSaveable keeps the open or closed sheet across configuration
                        // changes, so a rotated screen reopens the same sheet.
                        val showStatsSheet = rememberSaveable { mutableStateOf(false) }
                        val showListSheet = rememberSaveable { mutableStateOf(false) }
                        // The sheet opens fully because partial expansion is skipped; dismissing
                        // it only clears the flag, and the same button or the favorites button can
                        // reopen it.
                        key("statsSheet", showStatsSheet.value) {
                        if (showStatsSheet.value) {
                            ModalBottomSheet(
                                modifier = x.b_2.h(),
                                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                                onDismissRequest = { showStatsSheet.value = false }
                            ) {
                                // The stats sheet reads the same refresh and indicator state as
                                // the screen, so both show the same values.
                                StatsSheetContent(entry, isRefreshing, showIndicator, scrollOffset)(this)
                            }
                        }
                        }
                        key("listSheet", showListSheet.value) {
                        if (showListSheet.value) {
                            ModalBottomSheet(
                                modifier = x.b_2.h(),
                                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                                onDismissRequest = { showListSheet.value = false }
                            ) {
                                // The list sheet gets the shared list, selection, sort and page
                                // state, so picks made there reach this screen through those
                                // states; the sessions' notice comes first.
                                val sheet = this
                                FeatureToggleCard(Modifier, LocalAdConfig.current.settings.apiConfig) {
                                    ModalSheetContent(listItems as O.Z_2, selectedItem as O.Z_2, viewModel, sortMode as O.Z_2, favorites as O.Z_2, pageCount as O.Z_2)(sheet, currentComposer as O.p_2, 0)
                                }
                            }
                        }
                        }
                        val info = bookInfo.value
                        // The scrolling column is drawn only after the book info has loaded; the
                        // favorites button below is shown even without it.
                        key("content", info != null) {
                        if (info != null) {
                            Column(
                                modifier = androidx.compose.foundation.layout.a_2.e(
                                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), 2
                                ).padding(Dimens.screenPadding),
                                verticalArrangement = Arrangement.spacedBy(Dimens.dimenSlot4),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Content padding items are added only when the check on the
                                // padding state passes.
                                if (u1.B(contentPadding)) {
                                    UiUtils.FeatureToggleRow(Modifier.fillMaxWidth(), null, contentPadding, currentComposer, 0)
                                }
                                // The banner action is remembered per view model, so a new lambda
                                // is made only when the view model changes; 0 tells it apart from
                                // the ERROR branch, which passes 1.
                                StatusComposables.toggleRow(
                                    isRefreshing.value,
                                    showIndicator.value,
                                    remember(viewModel) { BannerActionLambda(viewModel, 0) }
                                )
                                // The card style is applied before the blur, so the whole card,
                                // background included, is blurred.
                                var statsModifier = Modifier.fillMaxWidth().cardStyle()
                                // Stats are blurred while the indicator is hidden.
                                if (!showIndicator.value) {
                                    statsModifier = statsModifier.blur(Dimens.dimenSlot4)
                                }
                                // The summary shows the rating statistics of the current entry with the last
                                // rating change, which may be null.
                                StatusComposables.statsSummary(
                                    statsModifier.padding(Dimens.dimenSlot4),
                                    entry.rating,
                                    ratingInfo.value
                                )
                                BannerAd(Modifier.fillMaxWidth(), "YOUR_AD_UNIT_ID")
                                StatusComposables.bookInfoCard(
                                    Modifier.fillMaxWidth().cardStyle().padding(Dimens.dimenSlot4),
                                    info,
                                    message.value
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
                        // align is only reachable within BoxScope, so the modifier is built
                        // against the given scope.
                        val fabModifier = with(boxScope) {
                            Modifier.padding(Dimens.dimenSlot4).align(a0.b_2.j)
                        }
                        // The favorites button opens the list sheet and is drawn on top of the
                        // column, aligned within the box.
                        K.y0_2.a(
                            { FavoritesFabContent(1, favorites)() },
                            { showListSheet.value = true },
                            fabModifier, false, null, 0L, 0L, null
                        )
                    }
                }

                // ERROR shows placeholders in place of the stats and book cards.
                LoadState.ERROR -> {
                    Column(
                        modifier = androidx.compose.foundation.layout.a_2.e(
                            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), 2
                        ).padding(Dimens.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.dimenSlot4),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (u1.B(contentPadding)) {
                            UiUtils.FeatureToggleRow(Modifier.fillMaxWidth(), null, contentPadding, currentComposer, 0)
                        }
                        StatusComposables.toggleRow(
                            isRefreshing.value,
                            showIndicator.value,
                            remember(viewModel) { BannerActionLambda(viewModel, 1) }
                        )
                        StatusComposables.statsPlaceholder(Modifier.fillMaxWidth().cardStyle().padding(Dimens.dimenSlot4))
                        // Placeholder for the book info card, with the same card style and
                        // padding.
                        X2.a_2.b(Modifier.fillMaxWidth().cardStyle().padding(Dimens.dimenSlot4))
                        // The button is shown disabled and does nothing in this state.
                        K.F0_2.i(
                            {},
                            null, false, null, null, null, null,
                            OutlinedButtonContent.fallback
                        )
                    }

                }

                // The indicator fills the screen and scrolls, so pull gestures still reach it
                // while loading.
                LoadState.LOADING -> {
                    StatusComposables.loadingIndicator(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.loadingPadding)
                    )
                }
            }
            }
    }
}
