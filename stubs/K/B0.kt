// Stand-in for Material3's Icon under its shrunk name (lowered: painter, contentDescription,
// modifier, tint, composer, changed, defaults): the source-form Icon.
package K

import androidx.compose.ui.graphics.Color

object B0 {
    @JvmStatic
    fun a(painter: m0.b_2, contentDescription: String?, modifier: a0.o_2?, tint: Long, composer: O.p_2, changed: Int, defaults: Int) {
        // Composer, changed and defaults are ignored, and the source-form Material3 Icon is called
        // instead.
        androidx.compose.material3.Icon(painter, contentDescription, modifier ?: a0.o_2, Color(tint))
    }

    /** Icon (lowered, no defaults mask). */
    @JvmStatic
    fun b(painter: m0.b_2, contentDescription: String?, modifier: a0.o_2?, tint: Long, composer: O.p_2, changed: Int, defaults: Int) =
        a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
