/*
 * Renders the search screen body inside a fill-size, padded container whose content depends on the
 * ordinal of the ScreenState in uiState. The query in textState decides whether a refresh action
 * built from viewModel and onSubmit is attached to the container modifier. Ordinal 0 shows either
 * grouped accounts with clans, or a history list or banner card. Ordinal 1 shows a content card,
 * and ordinal 2 shows an error text chosen by errorKind. Click and refresh actions are kept
 * through the composer and rebuilt only when the objects they capture change, and the indicator is
 * emitted after whichever branch ran.
 */
package app.account.handlers

import K.S_2
import K.U_2

import O.S0_2
import O.T0_2
import O.T_2
import O.Z_2
import O.k0_2

import androidx.compose.foundation.layout.FillElement

import banner.BannerConfig

import app.components.hasNotice

import components.ItemComponents

import app.compose.view.ViewUtils

import messages.MessageViews

import navigation.Navigator

import refresh.RefreshListener

import state.ScreenState

import app.ui.style.Dimens

import x.W_2
import ru.forblitz.statistics.R

/**
 * Holds every input as a field, so an instance can be invoked as a function of padding, composer
 * and changed flags. The Z_2 fields that are read are cast at use to String, ScreenState, List,
 * Map or ErrorKind, so a value of another type throws ClassCastException.
 */
class SearchPanel(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val textState: Z_2,
    @JvmField val enabled: Boolean,
    @JvmField val shape: M.t_2,
    @JvmField val onSubmit: RefreshListener,
    @JvmField val banner: BannerConfig,
    @JvmField val uiState: Z_2,
    @JvmField val accounts: Z_2,
    @JvmField val clans: Z_2,
    @JvmField val selectedItem: Z_2,
    @JvmField val navigator: Navigator,
    @JvmField val history: Z_2,
    @JvmField val errorKind: Z_2,
) : (W_2, O.p_2, Int) -> Unit {
    override fun invoke(innerPadding: W_2, composer: O.p_2, changed: Int) {
        // Bit 4 or 2 is merged in only when the low two bits of changed are clear, and
        // composer.f(innerPadding) picks which. For example, changed 0 with f returning false
        // gives dirty 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
        // The body is skipped only when dirty masked with 0x13 equals 18 (bits 0x10 and 0x02 set,
        // bit 0x01 clear) and composer.x() is true. With dirty 2 the mask gives 2, so the body
        // runs.
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.L()
        } else {
            composer.R(-1476999141)
            val companion = a0.l_2.b
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            // Padding is applied on top of fill, and modifier is reassigned below when refresh is
            // allowed.
            var modifier: a0.o_2 = androidx.compose.foundation.layout.a_2.f(fill, innerPadding)
            composer.R(-1476998233)
            val text: S0_2 = textState
            // This cast throws if textState holds anything but a String.
            val query = text.value as String
            val refreshable = viewModel.isValidSearch(query)
            val empty: T_2 = O.l_2.a
            // Pull-to-refresh is only attached when the current query allows it
            if (refreshable) {
                composer.R(1271409935)
                // Boolean or does not short-circuit, so all three composer checks run on every
                // pass.
                val invalid = composer.f(text) or composer.h(viewModel) or composer.f(onSubmit)
                var action = composer.G()
                // A new RefreshAction is created and stored only when a captured input changed or
                // the stored value is empty. Otherwise the earlier instance is reused, and the
                // same function reaches M.i.d.
                if (invalid || action === empty) {
                    action = RefreshAction(text, viewModel, onSubmit, 0)
                    composer.b0(action)
                }
                val onRefresh = action as () -> Unit
                composer.p(false)
                // The wrapper receives the same enabled and shape values that are later passed to
                // the indicator.
                modifier = M.i.d(modifier, enabled, shape, onRefresh)
            }
            composer.p(false)
            composer.p(false)
            val measurePolicy = x.o_2.e(a0.b_2.b, false)
            val hash = composer.P_3
            val locals: k0_2 = composer.m()
            val materialized = a0.a_2.d(composer, modifier)
            val constructor = z0.j_2.b
            composer.V()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            O.d_2.S(composer, z0.j_2.f, measurePolicy)
            O.d_2.S(composer, z0.j_2.e, locals)
            val setHash = z0.j_2.g
            // setHash is applied only when composer.O_3 is set or the value returned by composer.G
            // differs from hash, so an unchanged hash is not written again.
            if (composer.O_3 || composer.G() != hash) {
                r.c_2.m(hash, composer, hash, setHash)
            }
            O.d_2.S(composer, z0.j_2.d, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Ordinals 0, 1 and 2 each have a branch, and any other ordinal throws the value
            // returned by r.c_2.f.
            val ordinal = (uiState.value as ScreenState).ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw r.c_2.f(composer, 1271429233, false)
                    }
                    composer.R(764846102)
                    val errorModifier = androidx.compose.foundation.layout.a_2.i(
                        X2.a_2.C(fill, X2.a_2.y(composer)),
                        Dimens.horizontalPadding,
                        0.0f,
                        2
                    )
                    val statusState: S0_2 = errorKind
                    // NETWORK and SERVER get their own title, while null or any other kind falls
                    // back to the generic title. The message below follows the same mapping.
                    val title = when (statusState.value as ErrorKind?) {
                        ErrorKind.NETWORK -> M1.a_2.g(composer, 1271610946, R.string.error_network_title, composer, false)
                        ErrorKind.SERVER -> M1.a_2.g(composer, 1271615811, R.string.error_server_title, composer, false)
                        else -> M1.a_2.g(composer, 1271618968, R.string.error_title, composer, false)
                    }
                    val message = when (statusState.value as ErrorKind?) {
                        ErrorKind.NETWORK -> M1.a_2.g(composer, 1271626600, R.string.error_network_message, composer, false)
                        ErrorKind.SERVER -> M1.a_2.g(composer, 1271631657, R.string.error_server_message, composer, false)
                        else -> M1.a_2.g(composer, 1271635008, R.string.error_message, composer, false)
                    }
                    MessageViews.ErrorMessage(errorModifier, 0L, title, message, null, composer, 0, 18)
                    composer.p(false)
                } else {
                    composer.R(764086664)
                    composer.R(1271578486)
                    val content: W.a_2? =
                        if (hasNotice(banner)) W.f_2.b(-1937179883, BannerContent(banner, 2), composer) else null
                    composer.p(false)
                    ItemComponents.ContentCard(fill, 0, content, composer, 6)
                    composer.p(false)
                }
            } else {
                composer.R(759606358)
                val itemsState: S0_2 = accounts
                val itemList = itemsState.value as List<*>?
                composer.R(1271428507)
                val nav = navigator
                // When accounts is set but clans is null, this branch draws nothing. The fallback
                // below is skipped too, because accounts is non-null.
                if (itemList != null) {
                    val groupMap = clans.value as Map<*, *>?
                    composer.R(1271430434)
                    if (groupMap != null) {
                        composer.R(441117477)
                        val content: W.a_2? =
                            if (hasNotice(banner)) W.f_2.b(-805381217, BannerContent(banner, 0), composer) else null
                        composer.p(false)
                        composer.R(-1156426178)
                        val selected = selectedItem
                        val invalid = composer.h(viewModel) or composer.f(selected) or composer.h(nav)
                        var action = composer.G()
                        if (invalid || action === empty) {
                            // The click action captures viewModel, navigator and selectedItem and
                            // is rebuilt when any of them changes.
                            action = GroupedItemClickAction(viewModel, nav, selected)
                            composer.b0(action)
                        }
                        val onItemSelected = action as (Any?) -> Unit
                        composer.p(false)
                        ItemComponents.GroupedItemList(fill, itemList, groupMap, content, onItemSelected, composer, 6)
                    }
                    composer.p(false)
                }
                composer.p(false)
                // Fallback list is only shown while there are no regular items
                if (itemsState.value as List<*>? == null) {
                    // A null history draws nothing, and an empty one shows the banner card instead
                    // of a list.
                    val fallback = history.value as List<*>?
                    if (fallback != null) {
                        if (!fallback.isEmpty()) {
                            composer.R(790645008)
                            composer.R(441152186)
                            val invalid = composer.h(viewModel) or composer.h(nav)
                            var action = composer.G()
                            if (invalid || action === empty) {
                                // The action is built with variant 1 and without the selected-item
                                // holder that the grouped list uses.
                                action = ItemClickAction(1, viewModel, nav)
                                composer.b0(action)
                            }
                            val onItemSelected = action as (Any?) -> Unit
                            composer.p(false)
                            val containerColor = (composer.k(U_2.a) as S_2).F
                            composer.R(441176269)
                            val content: W.a_2? =
                                if (hasNotice(banner)) W.f_2.b(-286176502, BannerContent(banner, 1), composer) else null
                            composer.p(false)
                            ViewUtils.itemList(null, fallback, onItemSelected, null, null, containerColor, null, content, composer, 0, 89)
                            composer.p(false)
                        } else {
                            composer.R(792241229)
                            ItemComponents.BannerCard(
                                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a, 1.25f),
                                null,
                                banner,
                                composer,
                                6
                            )
                            composer.p(false)
                        }
                    }
                }
                composer.p(false)
            }
            val indicator = M.d_2.a
            // The indicator is emitted after the state branch, aligned in the box by a0.b_2.c. Its
            // two colors are the F and q fields of the value read for U_2.a.
            val indicatorModifier = boxScope.a(companion, a0.b_2.c)
            val localColors: T0_2 = U_2.a
            val containerColor = (composer.k(localColors) as S_2).F
            val contentColor = (composer.k(localColors) as S_2).q
            indicator.a(shape, enabled, indicatorModifier, containerColor, contentColor, 0.0f, composer, 0, 32)
            composer.p(true)
        }
    }
}
