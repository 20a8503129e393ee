// Stand-in for Material3's ModalBottomSheet under its shrunk name (lowered form): a is the
// ModalBottomSheet stand-in of androidx/compose/material3; f = rememberModalBottomSheetState.
package K

import androidx.compose.material3.SheetValue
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
        // Only onDismissRequest, modifier and content reach the sheet here; unlike Material3, the
        // given sheetState, shape and colours are ignored.
        androidx.compose.material3.ModalBottomSheet({ onDismissRequest() }, modifier ?: a0.o_2) { content(this, composer, 6) }
    }

    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: O.p_2): SheetState = remember { SheetState(SheetValue.Expanded, skipHiddenState = false) }
}
