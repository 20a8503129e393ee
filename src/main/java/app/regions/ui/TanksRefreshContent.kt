/*
 * Draws the tank area inside a box, choosing one of three layouts from loadingState. The first
 * layout keeps three saved states: two of them gate modal sheets (one with SheetContentLambda, one
 * with PickerSheetContent), and a column shows either the tank header and list or an empty-state
 * card, with a FAB aligned in the box and built on showSortSheet. The second layout is a column
 * with the header and a lazy list filled by ScreenContentLambda, and the third is an InfoCard with
 * no text. Each click handler is remembered and rebuilt only when the states it captures change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.regions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import viewmodel.LoadState
import app.cards.TankCards
import app.info.InfoCard
import app.item.Item
import app.lambdas.ScreenContentLambda
import app.picker.PickerSheetContent
import app.screen.ScreenContent
import app.scroll.ScrollUtils
import app.sheet.SheetContentLambda
import app.sheet.ToggleAction
import app.state.RegionPickAction
import app.state.SavedStateInit
import app.ui.style.Dimens
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.w1_2
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

// Lambda for PullToRefreshBox content.
internal class TanksRefreshContent(
    private val loadingState: MutableState<LoadState>,
    private val viewModel: CacheService,
    private val nickname: String,
    private val items: MutableState<List<Item>>,
    private val content: ScreenContent
) : Function3<BoxScope, Composer, Int, Unit> {
    /**
     * The branch is chosen by the ordinal of loadingState: 0 shows the tank list with sheets and
     * FAB, 1 shows the header and content list, 2 shows an info card. Any other ordinal throws.
     */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        // p1's changed bits are filled in only when the caller left bits 6 clear: 4 if changed(p1)
        // reports a change, else 2. For example, p3 = 16 with p1 unchanged gives 18.
        val bits = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
        // Skips only when the masked bits equal 18 and the composer is skipping, as with the 18
        // above; in any other case the chosen branch recomposes.
        if ((bits and 19) != 18 || !p2.skipping) {
            when (loadingState.value.ordinal) {
                0 -> {
                    // Every startReplaceableGroup in a branch is closed by a matching
                    // endReplaceableGroup before the branch ends, so each branch keeps its own
                    // slots when the state switches.
                    p2.startReplaceableGroup(-986685157)
                    val emptyArgs = emptyArray<Any>()
                    p2.startReplaceableGroup(522354231)
                    // SavedStateInit(1) is created on the first composition at this spot and read
                    // back afterwards, so w1_2.P receives the same initializer object on every
                    // recomposition; the next two initializers follow the same pattern with 2 and
                    // 3.
                    var sortSheetInit = p2.rememberedValue()
                    if (sortSheetInit == Composer.Empty) {
                        sortSheetInit = SavedStateInit(1)
                        p2.updateRememberedValue(sortSheetInit)
                    }
                    p2.endReplaceableGroup()
                    // The result is used as a Boolean state: its value gates the first sheet, and
                    // that sheet's dismiss action and the FAB click action are both built on it.
                    val showSortSheet = w1_2.P(emptyArgs, null, sortSheetInit as () -> Any?, p2, 3072, 6) as MutableState<Boolean>
                    val pickerArgs = emptyArray<Any>()
                    p2.startReplaceableGroup(522357111)
                    var pickerInit = p2.rememberedValue()
                    if (pickerInit == Composer.Empty) {
                        pickerInit = SavedStateInit(2)
                        p2.updateRememberedValue(pickerInit)
                    }
                    p2.endReplaceableGroup()
                    // Gates the picker sheet and is also captured by RegionPickAction in the
                    // list's click handler.
                    val showPicker = w1_2.P(pickerArgs, null, pickerInit as () -> Any?, p2, 3072, 6) as MutableState<Boolean>
                    val indexArgs = emptyArray<Any>()
                    p2.startReplaceableGroup(522359926)
                    var indexInit = p2.rememberedValue()
                    if (indexInit == Composer.Empty) {
                        indexInit = SavedStateInit(3)
                        p2.updateRememberedValue(indexInit)
                    }
                    p2.endReplaceableGroup()
                    // Cast to O.d0_2 and shared between PickerSheetContent and RegionPickAction.
                    val selectedIndex = w1_2.P(indexArgs, null, indexInit as () -> Any?, p2, 3072, 6) as O.d0_2

                    // The group is opened whether or not the sheet is shown, so the slots after it
                    // keep the same position in both cases.
                    p2.startReplaceableGroup(522366539)
                    if (showSortSheet.value) {
                        val sheetModifier = x.b_2.h()
                        val sheetState = rememberModalBottomSheetState(6, 2, p2)
                        p2.startReplaceableGroup(522368540)
                        // onDismiss is rebuilt only when changed reports a different
                        // showSortSheet; otherwise the remembered ToggleAction is reused.
                        val changed = p2.changed(showSortSheet)
                        var onDismiss = p2.rememberedValue()
                        if (changed || onDismiss == Composer.Empty) {
                            onDismiss = ToggleAction(showSortSheet, 2)
                            p2.updateRememberedValue(onDismiss)
                        }
                        p2.endReplaceableGroup()
                        // The sheet body is SheetContentLambda bound to viewModel, wrapped by
                        // rememberComposableLambda under a fixed key so that the lambda is kept
                        // across recompositions.
                        ModalBottomSheet(onDismiss as () -> Unit, sheetModifier, sheetState, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
                            rememberComposableLambda(2004166720, SheetContentLambda(2, viewModel), p2), p2, 0, 4088)
                    }
                    p2.endReplaceableGroup()

                    // Same gating and remember scheme as the first sheet, driven by showPicker and
                    // ToggleAction kind 3.
                    p2.startReplaceableGroup(522528307)
                    if (showPicker.value) {
                        val sheetModifier = x.b_2.h()
                        val sheetState = rememberModalBottomSheetState(6, 2, p2)
                        p2.startReplaceableGroup(522534425)
                        val changed = p2.changed(showPicker)
                        var onDismiss = p2.rememberedValue()
                        if (changed || onDismiss == Composer.Empty) {
                            onDismiss = ToggleAction(showPicker, 3)
                            p2.updateRememberedValue(onDismiss)
                        }
                        p2.endReplaceableGroup()
                        // The body is PickerSheetContent over nickname, items and selectedIndex,
                        // the same states that the list's click handler below captures.
                        ModalBottomSheet(onDismiss as () -> Unit, sheetModifier, sheetState, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
                            rememberComposableLambda(-1812702039, PickerSheetContent(nickname, items, selectedIndex), p2), p2, 0, 4088)
                    }
                    p2.endReplaceableGroup()

                    // Column(fillMaxSize) node holding the tank list or the empty-state card
                    val columnModifier = Modifier.fillMaxSize()
                    // The column's measure policy, built with top arrangement and a0.b_2.m, is
                    // applied to the node below together with the composition locals, the key hash
                    // and the modifier.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, a0.b_2.m, p2, 0)
                    val keyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = materializeModifier(p2, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new ComposeUiNode is created only while inserting; on recomposition the
                    // existing node is reused and the setters below update it.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The compound key hash is applied only on insert or when it differs from the
                    // remembered one, so an unchanged key is not applied again.
                    if (p2.inserting || p2.rememberedValue() != keyHash) {
                        p2.updateRememberedValue(keyHash)
                        p2.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)
                    // An empty tank list shows an info card in place of the header and list.
                    if (items.value.isNotEmpty()) {
                        p2.startReplaceableGroup(-1412027477)
                        val listModifier = Modifier.fillMaxWidth()
                        TankCards.header(listModifier, p2, 6)
                        val tanks = items.value
                        p2.startReplaceableGroup(508655406)
                        // The click handler is rebuilt when selectedIndex, items or showPicker
                        // changes, because RegionPickAction captures all three.
                        val changed = p2.changed(selectedIndex) or p2.changed(items) or p2.changed(showPicker)
                        var onItemClick = p2.rememberedValue()
                        if (changed || onItemClick == Composer.Empty) {
                            onItemClick = RegionPickAction(items, selectedIndex, showPicker)
                            p2.updateRememberedValue(onItemClick)
                        }
                        p2.endReplaceableGroup()
                        // The list receives content, the current tank list and onItemClick, with
                        // the same full-width modifier as the header.
                        TankCards.list(listModifier, content, tanks, onItemClick as (Any?) -> Unit, p2, 6)
                        p2.endReplaceableGroup()
                    } else {
                        p2.startReplaceableGroup(-1411241503)
                        // The empty-state card fills the column, scrolls through ScrollUtils, is
                        // padded by the screen padding, and shows the tanks_empty title and
                        // message strings.
                        InfoCard.render(
                            ScrollUtils.scrollable(columnModifier, ScrollUtils.rememberScroll(p2)).padding(Dimens.screenPadding), 0L,
                            stringResource(R.string.tanks_empty_title), stringResource(R.string.tanks_empty_message), null, p2, 0, 18
                        )
                        p2.endReplaceableGroup()
                    }
                    // Closes the column node; the FAB below is its sibling inside the box, not a
                    // child of the column.
                    p2.endNode()

                    // Alignment comes from the BoxScope p1, so this modifier takes effect only on
                    // a direct child of the box.
                    val fabModifier = with(p1) { Modifier.padding(Dimens.fabPadding).align(a0.b_2.j) }
                    val colorScheme = LocalColorScheme
                    // Both colors are read from LocalColorScheme: primary for the container and
                    // onPrimary for the content.
                    val containerColor = (p2.consume(colorScheme) as ColorScheme).primary
                    val contentColor = (p2.consume(colorScheme) as ColorScheme).onPrimary
                    p2.startReplaceableGroup(522615635)
                    // As with the dismiss handlers, the FAB action is rebuilt only when changed
                    // reports a different showSortSheet.
                    val fabChanged = p2.changed(showSortSheet)
                    var onFabClick = p2.rememberedValue()
                    if (fabChanged || onFabClick == Composer.Empty) {
                        onFabClick = ToggleAction(showSortSheet, 4)
                        p2.updateRememberedValue(onFabClick)
                    }
                    p2.endReplaceableGroup()
                    FloatingActionButton(onFabClick as () -> Unit, fabModifier, null, containerColor, contentColor, null,
                        RegionScreenSingletons.fabIcon, p2, 12582912, 100)
                    p2.endReplaceableGroup()
                }
                1 -> {
                    // This branch has no sheets and no FAB: only a full-size column with the
                    // header above a lazy list filled from content.
                    p2.startReplaceableGroup(-978152407)
                    // Column(fillMaxSize) node holding the header and the content list
                    val columnModifier = Modifier.fillMaxSize()
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, a0.b_2.m, p2, 0)
                    val keyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = materializeModifier(p2, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (p2.inserting || p2.rememberedValue() != keyHash) {
                        p2.updateRememberedValue(keyHash)
                        p2.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)
                    val listModifier = Modifier.fillMaxWidth()
                    TankCards.header(listModifier, p2, 6)
                    val spacing = Dimens.itemSpacing
                    // The same spacing pads all four edges of the list and separates consecutive
                    // items.
                    val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
                    val arrangement = Arrangement.spacedBy(spacing)
                    p2.startReplaceableGroup(508730053)
                    // listContent, a ScreenContentLambda over content, is rebuilt when
                    // changedInstance reports a different content. It is then passed to C1_2.d as
                    // the LazyListScope body, together with listModifier, arrangement and
                    // contentPadding.
                    val changed = p2.changedInstance(content)
                    var listContent = p2.rememberedValue()
                    if (changed || listContent == Composer.Empty) {
                        listContent = ScreenContentLambda(2, content)
                        p2.updateRememberedValue(listContent)
                    }
                    p2.endReplaceableGroup()
                    C1_2.d(24966, 234, p2, listContent as (LazyListScope) -> Unit, null, listModifier, null, arrangement, contentPadding, null, false)
                    // Closes the column before the branch's group, in the reverse of the order
                    // they were opened.
                    p2.endNode()
                    p2.endReplaceableGroup()
                }
                2 -> {
                    p2.startReplaceableGroup(-976742775)
                    // Same full-size, scrollable, padded card as the empty state, but with a null
                    // title and message.
                    InfoCard.render(
                        ScrollUtils.scrollable(Modifier.fillMaxSize(), ScrollUtils.rememberScroll(p2)).padding(Dimens.screenPadding),
                        0L, null, null, null, p2, 0, 30
                    )
                    p2.endReplaceableGroup()
                }
                else -> {
                    // An empty group is opened and closed so that no group is left open when the
                    // exception leaves composition.
                    p2.startReplaceableGroup(522360382)
                    p2.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        } else {
            // When skipping is allowed, the previous output of the whole box content is reused.
            p2.skipToGroupEnd()
        }
    }
}
