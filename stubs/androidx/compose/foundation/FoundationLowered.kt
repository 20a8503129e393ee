// Stand-in for Compose foundation's modifiers under the shrunk names lowered code uses: a_2.b =
// background(color, shape), a_2.e = clickable(interactionSource, indication, ...) whose default
// mask (bit 4) leaves it enabled.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color), shape)

    @JvmStatic
    fun e(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled = enabled || defaults and 4 != 0, onClick = onClick)
}
