// Stand-in for Material3's Typography (D2_2: m = bodyMedium) and LocalTypography (E2.a) under their
// shrunk names.
package K

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * Only bodyMedium exists, as a default TextStyle.
 */
class D2_2(@JvmField val m: TextStyle = TextStyle())

object E2 {
    @JvmField
    val a: ProvidableCompositionLocal<D2_2> = staticCompositionLocalOf { D2_2() }
}

/** ButtonElevation. */
class E_2
