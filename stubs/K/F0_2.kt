// Stand-in for Material3 components under a shrunk name: f = HorizontalDivider (lowered: modifier,
// thickness, color, composer, changed, defaults), a node showing nothing.
package K

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composition

object F0_2 {
    /**
     * Button (lowered: onClick, modifier, enabled, shape, colors, elevation, border, content,
     * composer, changed, defaults); content is a `(RowScope, Composer, Int)` lambda. A node that
     * runs onClick when clicked (when enabled) and shows the content.
     */
    @JvmStatic
    fun i(
        onClick: () -> Any?, modifier: a0.o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: O.p_2, changed: Int, defaults: Int,
    ) {
        // Shape, colours, elevation and border are ignored, and content always gets changed 6; a
        // disabled button takes no click.
        @Suppress("UNCHECKED_CAST")
        Composition.current!!.node(modifier, { node -> if (enabled) node.onClick = { onClick() } }) {
            (content as (Any?, Any?, Any?) -> Any?)(androidx.compose.foundation.layout.RowScopeInstance, composer, 6)
        }
    }

    /** Button as a source-form caller passes it (no composer). */
    @JvmStatic
    fun i(onClick: () -> Any?, modifier: a0.o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?) =
        i(onClick, modifier, enabled, shape, colors, elevation, border, content, androidx.compose.runtime.currentComposer as O.p_2, 0, 0)

    /**
     * Button with a content padding (lowered: onClick, modifier, enabled, shape, elevation, colors,
     * border, contentPadding, content, composer, changed, defaults).
     */
    @JvmStatic
    fun d(
        onClick: () -> Any?, modifier: a0.o_2?, enabled: Boolean, shape: Any?, elevation: Any?, colors: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = i(onClick, modifier, enabled, shape, colors, elevation, border, content, composer as O.p_2, changed, defaults)

    /**
     * Shows no line, unlike the real divider; thickness and colour are ignored.
     */
    @JvmStatic
    fun f(modifier: a0.o_2?, thickness: Float, color: Long, composer: O.p_2, changed: Int, defaults: Int) {
        Composition.current?.node(modifier) {}
    }

    /** HorizontalDivider (lowered: modifier, thickness, color): an empty node. */
    @JvmStatic
    fun l(modifier: a0.o_2?, thickness: Float, color: Long, composer: O.p_2, changed: Int, defaults: Int) {
        Composition.current?.node(modifier) {}
    }

    /** rememberStandardBottomSheetState(initialValue, confirmValueChange, skipHiddenState). */
    @JvmStatic
    fun p(initialValue: SheetValue, confirmValueChange: (Any?) -> Any?, skipHiddenState: Boolean, composer: O.p_2, changed: Int, defaults: Int): SheetState =
        androidx.compose.runtime.remember { SheetState(initialValue, confirmValueChange, skipHiddenState) }

    /**
     * BottomSheetScaffold (lowered): the sheet's content (a `(ColumnScope, Composer, Int)` lambda)
     * and the body (a `(PaddingValues, Composer, Int)` lambda) both show, each in its node.
     */
    @JvmStatic
    fun b(
        sheetContent: W.a_2, modifier: a0.o_2?, scaffoldState: D_2, sheetPeekHeight: Float, sheetMaxWidth: Float,
        sheetShape: Any?, sheetContainerColor: Long, sheetContentColor: Long, sheetTonalElevation: Float,
        sheetShadowElevation: Float, sheetDragHandle: Any?, sheetSwipeEnabled: Boolean, topBar: Any?,
        containerColor: Long, contentColor: Long, content: W.a_2, composer: O.p_2, changed: Int,
    ) {
        val composition = Composition.current ?: return
        composition.node(modifier) {
            // Both the body and the sheet always show, and the body gets zero padding; peek
            // height, sheet state and swipe are ignored.
            composition.node(null) { content(androidx.compose.foundation.layout.PaddingValues(0f), composer, 6) }
            composition.node(null) { sheetContent(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 6) }
        }
    }
}
