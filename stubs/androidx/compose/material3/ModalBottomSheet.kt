// Stand-in for Material3's modal bottom sheet, in source form and in the lowered form a few app
// lambdas call: a shown sheet opens a node (its dismiss request is the node's click, so a run can
// close it as a user taps outside) and runs its content in a group of its own.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@RequiresOptIn
annotation class ExperimentalMaterial3Api

/**
 * Keeps no state, unlike Material3, whose SheetState tracks the sheet's current value.
 */
class SheetState(skipPartiallyExpanded: Boolean)

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (Any?) -> Boolean = { true }): SheetState =
    remember { SheetState(skipPartiallyExpanded) }

/** rememberModalBottomSheetState, lowered: (changed, defaults, composer). */
fun rememberModalBottomSheetState(changed: Int, defaults: Int, composer: Composer): SheetState = rememberModalBottomSheetState()

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // A sheet is shown only at times: its content keeps what it remembers in a group of its own, so
    // the caller's later remembered values keep their places whether or not the sheet is shown.
    val composer = currentComposer
    composer.startReplaceableGroup(SHEET_GROUP)
    try {
        Composition.current!!.node(modifier, { it.onClick = onDismissRequest }) { ColumnScopeInstance.content() }
    } finally {
        composer.endReplaceableGroup()
    }
}

private const val SHEET_GROUP = 0x5ee7

/**
 * ModalBottomSheet, lowered: (onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
 * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties,
 * content, composer, changed, defaults); content is a `(ColumnScope, Composer, Int)` lambda.
 */
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    sheetState: SheetState,
    sheetMaxWidth: Float,
    shape: Any?,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    scrimColor: Long,
    dragHandle: Any?,
    windowInsets: Any?,
    properties: Any?,
    content: (Any?, Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Width, shape, colours, elevation, scrim and drag handle are dropped here; Material3 draws
    // with them.
    ModalBottomSheet(onDismissRequest, modifier ?: Modifier, sheetState) { content(this, composer, 6) }
}
