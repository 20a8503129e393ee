// Stand-in for Material3's LocalColorScheme under its shrunk name (`a`): one light scheme unless a
// theme provides another.
package K

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object U_2 {
    @JvmField
    val a: ProvidableCompositionLocal<S_2> = staticCompositionLocalOf { S_2() }
}
