// Stand-in for Compose UI's FontWeight companion under its shrunk name: i = SemiBold.
package N0

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    @JvmField
    val i: FontWeight = FontWeight.SemiBold
}
