// Stand-in for Material3's ModalBottomSheet under its shrunk name (lowered form): a shows the
// sheet's content in a node (dismissing is left to the content's actions); f =
// rememberModalBottomSheetState.
package K

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composition
import androidx.compose.runtime.remember

object i1_2 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?,
        modifier: a0.o_2?,
        sheetState: SheetState?,
        sheetMaxWidth: Float,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: Any?,
        content: W.a_2,
        composer: O.p_2,
        changed: Int,
        defaults: Int,
    ) {
        Composition.current?.node(modifier) { content(ColumnScopeInstance, composer, 6) }
    }

    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: O.p_2): SheetState = remember { SheetState(i2_2.Expanded, skipHiddenState = false) }
}
