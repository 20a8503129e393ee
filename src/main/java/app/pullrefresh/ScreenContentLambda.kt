/*
 * Draws one of four composable bodies chosen by kind, and each reads its data from captured. Kind
 * 0 writes a clan member count line, and kind 1 lays out two comparison sections over one
 * CacheEntry. Kind 2 builds a sort panel and three filters whose callbacks are FilterUpdater
 * objects over a CacheService. Any other kind returns the value built from the p1 modifier,
 * together with a remembered interaction source and a click handler wrapping captured. Kinds 0 to
 * 2 first test the changed flags in p3 together with composer.x() to choose between drawing the
 * body and calling composer.L().
 */
package app.pullrefresh

import K.F0_2
import K.S_2
import K.U_2
import K.y2_2
import N0.x_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import app.bitmap.BitmapDecoder
import app.clan.BralaFen
import app.regions.ui.CacheService
import app.regions.ui.FilterUpdater
import app.regions.ui.NationFilter
import app.regions.ui.SortSelector
import app.regions.ui.TierFilter
import app.regions.ui.TypeFilter
import app.ui.style.Dimens
import statistics.CacheEntry
import marksui.ComparisonSectionContent
import app.ui.UiUtils
import sorting.SortOption
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

/**
 * kind never changes after construction, so captured must match the cast in its branch. That is
 * BralaFen for 0, CacheEntry for 1, CacheService for 2 and a () -> Any? for the rest; a mismatch
 * throws ClassCastException when that branch runs.
 */
class ScreenContentLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> { p1 as RowScope; val composer = p2 as O.p_2; val changed = (p3 as Number).toInt()
                // The body runs unless changed masked with 17 equals 16 and composer.x() is true.
                // With changed = 1 the masked value is 1, not 16, so the body always draws; with
                // changed = 16 it is 16, and the choice is left to composer.x().
                if (changed and 17 != 16 || !composer.x()) {
                    // The text joins the clan_members_count string, a colon and a space, and
                    // membersCount; with 42 members it ends in ": 42".
                    y2_2.b(
                        stringResource(R.string.clan_members_count) + ": " + (captured as BralaFen).membersCount,
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.L()
                }
            }

            1 -> { val scope = p1 as PaddingValues; val composer = p2 as O.p_2; val changed = (p3 as Number).toInt()
                // When the bits masked by 6 are clear, 4 is ORed in if composer.f(scope) is true
                // and 2 if not, and the test then compares the mask 19 against 18. For changed =
                // 0, rSlot becomes 4 or 2, and neither masks to 18, so the body draws. For changed
                // = 18, rSlot keeps that value and composer.x() decides.
                val rSlot = if (changed and 6 == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if (rSlot and 19 != 18 || !composer.x()) {
                    val modifier = X2.a_2.C(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, scope),
                            (composer.k(U_2.a) as S_2).I,
                            h0.r_2.a
                        ),
                        X2.a_2.y(composer)
                    )
                    val measurePolicy = x.q_2.a(x.j_2.c, a0.b_2.m, composer, 0)
                    val compoundKey = composer.P_3
                    val locals = composer.m()
                    val materialized = a0.a_2.d(composer, modifier)
                    val factory = z0.j_2.b
                    composer.V()
                    // composer.l(factory) is called when composer.O_3 is true and composer.e0()
                    // otherwise. Kind 2 repeats the same sequence of V, then l or e0, then the S
                    // writes and the compound-key step, and both bodies end with composer.p(true).
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    O.d_2.S(composer, z0.j_2.f, measurePolicy)
                    O.d_2.S(composer, z0.j_2.e, locals)
                    val setCompoundKey = z0.j_2.g
                    // r.c_2.m runs when composer.O_3 is true or when the value from composer.G()
                    // differs from compoundKey, and is skipped otherwise.
                    if (composer.O_3 || composer.G() != compoundKey) {
                        r.c_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    O.d_2.S(composer, z0.j_2.d, materialized)

                    // captured is cast only after the layout calls above, so a wrong captured type
                    // throws partway through this body.
                    val items = captured as CacheEntry
                    // The two sections differ only in title, group key and the ComparisonSectionContent
                    // index, and they share the same items.
                    UiUtils.Section(
                        null,
                        null,
                        stringResource(R.string.comparison_random),
                        W.f_2.b(140222499, ComparisonSectionContent(items, 0), composer),
                        composer,
                        3072
                    )

                    UiUtils.Section(
                        null,
                        null,
                        stringResource(R.string.comparison_rating),
                        W.f_2.b(-386197670, ComparisonSectionContent(items, 1), composer),
                        composer,
                        3072
                    )

                    composer.p(true)
                } else {
                    composer.L()
                }
            }

            2 -> { p1 as ColumnScope; val composer = p2 as O.p_2; val changed = (p3 as Number).toInt()
                if (changed and 17 != 16 || !composer.x()) {
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val scrollable = X2.a_2.C(fillMaxWidth, X2.a_2.y(composer))
                    // dimenSlot4 feeds the outer padding, x.j_2.g and each C.e_2.b below, so
                    // changing it moves all of them together.
                    val dimen4 = Dimens.dimenSlot4
                    val padded = androidx.compose.foundation.layout.a_2.g(scrollable, dimen4)
                    val measurePolicy = x.q_2.a(x.j_2.g(dimen4), a0.b_2.m, composer, 6)
                    val compoundKey = composer.P_3
                    val locals = composer.m()
                    val materialized = a0.a_2.d(composer, padded)
                    val factory = z0.j_2.b
                    composer.V()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    O.d_2.S(composer, z0.j_2.f, measurePolicy)
                    O.d_2.S(composer, z0.j_2.e, locals)
                    val setCompoundKey = z0.j_2.g
                    if (composer.O_3 || composer.G() != compoundKey) {
                        r.c_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    O.d_2.S(composer, z0.j_2.d, materialized)

                    val title = stringResource(R.string.tanks_sort_title)
                    val colorSchemeLocal = U_2.a
                    // Only this first heading reuses titleColor; the filter heading reads the s
                    // color again from composer.k, while both headings share titleSize and
                    // titleWeight.
                    val titleColor = (composer.k(colorSchemeLocal) as S_2).s
                    val titleSize = Dimens.dimenPacked5
                    val titleWeight = x_2.i
                    y2_2.b(
                        title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131026
                    )

                    val sortModifier = androidx.compose.foundation.a_2.b(
                        fillMaxWidth, (composer.k(colorSchemeLocal) as S_2).G, C.e_2.b(dimen4)
                    )
                    val cacheService = captured as CacheService
                    // Both values are read through O.d_2.w each time the body runs, then cast to
                    // SortOption and Boolean before SortSelector gets them.
                    val sortOption = O.d_2.w(cacheService.sortOption, composer).value as SortOption
                    val descending = O.d_2.w(cacheService.descending, composer).value as Boolean

                    // Each of the four callback blocks opens with composer.R and its own key, and
                    // closes with composer.p(false).
                    composer.R(-656933667)
                    val sortChanged = composer.h(cacheService)
                    var onSortOption = composer.G()
                    val empty = O.l_2.a
                    // A new FilterUpdater is built and passed to composer.b0 only when
                    // composer.h(cacheService) is true or composer.G() returned the very object
                    // O.l_2.a. Otherwise the object from G() serves as the callback, so each
                    // callback stays tied to the CacheService it was built with.
                    if (sortChanged || onSortOption === empty) {
                        // FilterUpdater kind 0 handles sort changes, and kinds 1 to 4 below handle
                        // the order, tiers, types and nations.
                        onSortOption = FilterUpdater(cacheService, 0)
                        composer.b0(onSortOption)
                    }
                    composer.p(false)

                    composer.R(-656927444)
                    val descendingChanged = composer.h(cacheService)
                    var onDescending = composer.G()
                    if (descendingChanged || onDescending === empty) {
                        onDescending = FilterUpdater(cacheService, 1)
                        composer.b0(onDescending)
                    }
                    composer.p(false)

                    SortSelector(
                        sortModifier,
                        sortOption,
                        descending,
                        onSortOption as (Any?) -> Unit,
                        onDescending as (Any?) -> Unit,
                    )

                    // F0_2.f is placed across the full width, between the sort block and the
                    // filter heading.
                    F0_2.f(fillMaxWidth, 0.0f, 0L, composer, 6, 6)

                    y2_2.b(
                        stringResource(R.string.tanks_filter_heading), null, (composer.k(colorSchemeLocal) as S_2).s, titleSize,
                        titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
                    )

                    val scoreModifier = androidx.compose.foundation.a_2.b(
                        fillMaxWidth, (composer.k(colorSchemeLocal) as S_2).G, C.e_2.b(dimen4)
                    )
                    composer.R(-656884565)
                    val scoreChanged = composer.h(cacheService)
                    var onScoreChange = composer.G()
                    if (scoreChanged || onScoreChange === empty) {
                        onScoreChange = FilterUpdater(cacheService, 2)
                        composer.b0(onScoreChange)
                    }
                    composer.p(false)
                    // Each filter gets its modifier, then its FilterUpdater callback, then the
                    // current value of its CacheService field read through O.d_2.w: tiers here,
                    // then types and nations.
                    TierFilter(
                        scoreModifier,
                        onScoreChange as (Any?) -> Unit,
                        O.d_2.w(cacheService.tiers, composer).value,
                    )

                    val matchesModifier = androidx.compose.foundation.a_2.b(
                        fillMaxWidth, (composer.k(colorSchemeLocal) as S_2).G, C.e_2.b(dimen4)
                    )
                    composer.R(-656860469)
                    val matchesChanged = composer.h(cacheService)
                    var onMatchesChange = composer.G()
                    if (matchesChanged || onMatchesChange === empty) {
                        onMatchesChange = FilterUpdater(cacheService, 3)
                        composer.b0(onMatchesChange)
                    }
                    composer.p(false)
                    TypeFilter(
                        matchesModifier,
                        onMatchesChange as (Any?) -> Unit,
                        O.d_2.w(cacheService.types, composer).value,
                    )

                    val averagesModifier = androidx.compose.foundation.a_2.b(
                        fillMaxWidth, (composer.k(colorSchemeLocal) as S_2).G, C.e_2.b(dimen4)
                    )
                    composer.R(-656836243)
                    val averagesChanged = composer.h(cacheService)
                    var onAveragesChange = composer.G()
                    if (averagesChanged || onAveragesChange === empty) {
                        onAveragesChange = FilterUpdater(cacheService, 4)
                        composer.b0(onAveragesChange)
                    }
                    composer.p(false)
                    NationFilter(
                        averagesModifier,
                        onAveragesChange as (Any?) -> Unit,
                        O.d_2.w(cacheService.nations, composer).value,
                    )

                    composer.p(true)
                } else {
                    composer.L()
                }
            }

            else -> { val modifier = p1 as a0.o_2; val composer = p2 as O.p_2; (p3 as Number).toInt()
                // p3 is only cast in this branch. No changed-flag check guards it, so the body
                // runs on every call and its result is returned instead of Unit.
                composer.R(-1427342189)
                composer.R(417944205)
                var rememberedSource = composer.G()
                val empty = O.l_2.a
                // The interaction source is made only when composer.G() returns O.l_2.a; no key is
                // compared, so later calls keep the first w.j_2.
                if (rememberedSource === empty) {
                    rememberedSource = w.j_2()
                    composer.b0(rememberedSource)
                }
                val interactionSource = rememberedSource as w.j_2
                composer.p(false)

                composer.R(417945663)
                val onClick = captured as () -> Any?
                val onClickChanged = composer.f(onClick)
                var cachedOnClick = composer.G()
                // Unlike the interaction source, the click handler is rebuilt whenever
                // composer.f(onClick) reports true, and the new onClick is wrapped in
                // BitmapDecoder kind 4.
                if (onClickChanged || cachedOnClick === empty) {
                    cachedOnClick = BitmapDecoder(4, onClick)
                    composer.b0(cachedOnClick)
                }
                val clickHandler = cachedOnClick as () -> Unit
                composer.p(false)

                val result = androidx.compose.foundation.a_2.e(
                    modifier, interactionSource, null, false, null, clickHandler, 28
                )
                // This composer.p(false) follows the two inner R and p(false) pairs and matches
                // the composer.R(-1427342189) call at entry.
                composer.p(false)
                return result
            }
        }
        // Only kinds 0 to 2 reach this point, since the last branch returns early.
        return Unit
    }
}
