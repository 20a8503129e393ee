// Stand-in for Compose UI's Brush factory under its shrunk name (d = verticalGradient).
package f4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic
    fun d(colors: List<h0.w_2>): Brush = Brush.verticalGradient(colors.map { Color(it.a) })
}
