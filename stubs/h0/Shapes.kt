// Stand-in for Compose UI's RectangleShape under its shrunk name (r_2.a).
package h0

object r_2 {
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
