/*
 * Builds the sessions sheet: a padded column with a scroll indicator, a header, then the session
 * list and a compare button. It reads sessions, statistics, showAllSessions, pickedSession and
 * differences as state values and casts them to their expected types. The callbacks handed to
 * EntryList and the button are kept in composer slots and rebuilt only when their inputs change.
 * The two StateSetter callbacks write viewModel.pickedSession and viewModel.showAllSessions. The
 * three nested groups opened by composer.R around the list close in reverse order on every path,
 * so a null or empty input still leaves them balanced.
 */
package app.details

import K.F0_2
import K.S_2
import K.U_2
import O.Z_2
import app.account.handlers.AccountRequestTask
import app.account.handlers.AccountSearchHandler
import app.image.ImageUtils
import statistics.CacheEntry
import app.ui.header.SheetHeader
import app.ui.list.EntryList
import app.ui.style.Dimens
import app.widgets.AccountNavigator
import app.widgets.LocalAccountNavigator
import com.google.android.gms.internal.measurement.C1_2
import ru.forblitz.statistics.R

/**
 * Always draws the header. The entry list and confirm button appear only when sessions and
 * statistics are both non-null and the list is not empty.
 */
class ModalSheetContent(
    val sessions: Z_2,
    val statistics: Z_2,
    val viewModel: AccountStatisticsViewModel,
    val pickedSession: Z_2,
    val showAllSessions: Z_2,
    val differences: Z_2
) : Function3<x.s_2, O.p_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: x.s_2, composer: O.p_2, changed: Int) {
        // Bits 0x11 must equal exactly 16: a changed value of 16 qualifies, but 17 or 0 does not.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            // fillElement is the base modifier for the column and is also passed to the header and
            // the list, so all three share it.
            val fillElement = androidx.compose.foundation.layout.c_2.a
            val scrolled = ImageUtils.scrollIndicator(fillElement, ImageUtils.rememberScrollPosition())
            // dimenSlot4 feeds the column padding, the spacing between children and the C.e_2.b
            // argument of the list modifier, so changing Dimens.dimenSlot4 moves all three
            // together.
            val dimenSlot4 = Dimens.dimenSlot4
            val padded = androidx.compose.foundation.layout.a_2.i(scrolled, dimenSlot4, 0.0f, 2)
            val measurePolicy = x.q_2.a(x.j_2.g(dimenSlot4), a0.b_2.n, composer, 48)
            val keyHash = composer.P_3
            val localMap = composer.m()
            val materialized = a0.a_2.d(composer, padded)
            val factory = z0.j_2.b
            composer.V()
            if (composer.O_3) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            O.d_2.S(composer, z0.j_2.f, measurePolicy)
            O.d_2.S(composer, z0.j_2.e, localMap)
            val setKeyHash = z0.j_2.g
            if (composer.O_3 || composer.G() != keyHash) {
                r.c_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            O.d_2.S(composer, z0.j_2.d, materialized)
            SheetHeader.draw(fillElement, C1_2.T(R.string.sessions_title, composer), C1_2.T(R.string.sessions_subtitle, composer), 0L, 0L, composer, 6)
            // A null list skips everything after the header. The unchecked cast relies on sessions
            // holding a List of CacheEntry.
            val itemList = sessions.value as List<CacheEntry>?
            composer.R(1751368125)
            if (itemList != null) {
                val current = statistics.value as CacheEntry?
                composer.R(1751370784)
                if (current != null) {
                    composer.R(209446096)
                    // An empty list draws nothing further, not even the confirm button.
                    if (!itemList.isEmpty()) {
                        val listModifier = androidx.compose.foundation.a_2.b(fillElement, (composer.k(U_2.a) as S_2).G, C.e_2.b(dimenSlot4))
                        // showAllSessions must hold a non-null Boolean here, because the cast does
                        // not accept null.
                        val showAll = showAllSessions.value as Boolean
                        composer.R(-805530145)
                        // The callback is rebuilt only when viewModel changes or the slot is
                        // still empty. Otherwise the stored instance is reused, so EntryList
                        // receives the same lambda across recompositions.
                        val serviceChanged = composer.h(viewModel)
                        var selectAction = composer.G()
                        val empty = O.l_2.a
                        if (serviceChanged || selectAction == empty) {
                            // Kind 0 of StateSetter casts its argument to CacheEntry and stores it
                            // in viewModel.pickedSession.
                            selectAction = StateSetter(viewModel, 0)
                            composer.b0(selectAction)
                        }
                        // The cast to a typed function works because StateSetter accepts Any?; the
                        // kind 0 body is what rejects values that are not CacheEntry.
                        val onSelect = selectAction as (CacheEntry) -> Unit
                        composer.p(false)
                        composer.R(-805522945)
                        val serviceChanged2 = composer.h(viewModel)
                        var toggleAction = composer.G()
                        if (serviceChanged2 || toggleAction == empty) {
                            // Kind 1 casts its argument to Boolean and stores it in
                            // viewModel.showAllSessions.
                            toggleAction = StateSetter(viewModel, 1)
                            composer.b0(toggleAction)
                        }
                        val onToggle = toggleAction as (Boolean) -> Unit
                        composer.p(false)
                        val selected = pickedSession
                        val selectedValue = selected.value as CacheEntry?
                        composer.R(-805513019)
                        // The search callback is rebuilt when the pickedSession state object
                        // passed as selected changes, or when viewModel changes.
                        val searchChanged = composer.f(selected) or composer.h(viewModel)
                        var searchAction = composer.G()
                        if (searchChanged || searchAction == empty) {
                            searchAction = AccountSearchHandler(6, viewModel, selected)
                            composer.b0(searchAction)
                        }
                        val onSearch = searchAction as (CacheEntry) -> Unit
                        composer.p(false)
                        // EntryList receives the list, the current entry, the show-all flag, the
                        // picked entry's value and the three callbacks built above.
                        EntryList.show(listModifier, itemList, current, showAll, onSelect, onToggle, selectedValue, onSearch, composer, 0)
                        // The AccountNavigator comes from LocalAccountNavigator through
                        // composer.k, so it follows whatever the surrounding tree provides.
                        val accountStatsCache = composer.k(LocalAccountNavigator) as AccountNavigator
                        composer.R(1155233219)
                        val confirmed = differences
                        // The request callback is rebuilt when differences, the stats cache or
                        // the current entry changes.
                        val requestChanged = composer.f(confirmed) or composer.h(accountStatsCache) or composer.h(current)
                        var requestAction = composer.G()
                        if (requestChanged || requestAction == empty) {
                            requestAction = AccountRequestTask(confirmed, accountStatsCache, current, 3)
                            composer.b0(requestAction)
                        }
                        val onRequest = requestAction as () -> Unit
                        composer.p(false)
                        // The confirm button is enabled only while differences holds a non-null
                        // entry.
                        F0_2.i(onRequest, null, (confirmed.value as CacheEntry?) != null, null, null, null, null, OutlinedButtonContent.primary, composer, 805306368, 506)
                    }
                    composer.p(false)
                }
                composer.p(false)
            }
            composer.p(false)
            // The closing p(true) comes after all three p(false) calls, so the column ends only
            // once the nested groups are closed.
            composer.p(true)
        }
    }
}
