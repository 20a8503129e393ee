package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.region.Region
import app.widgets.LocalAppState
import app.widgets.LocalAccountNavigator
import app.widgets.SystemBarsLocal
import theme.NavStyle

/**
 * The region of the statistics shown: the region chosen (LocalAppState, AppStateLocal.SPEC),
 * under the name the screens use.
 */
val LocalRegion: ProvidableCompositionLocal<Region>
    get() = LocalAppState

/** The navigator of the account screens (LocalAccountNavigator under the name the screens use). */
internal val LocalAccountStats get() = LocalAccountNavigator

/** The colours of the system bars (SystemBarsLocal.OFFSET_SPEC under the name the screens use). */
@Suppress("UNCHECKED_CAST")
val LocalSystemBars: ProvidableCompositionLocal<NavStyle>
    get() = SystemBarsLocal.OFFSET_SPEC as ProvidableCompositionLocal<NavStyle>

/**
 * Passes Color.value, the colour's packed ULong, to the setStatusBarColor that takes it, so
 * callers can pass a Compose Color.
 */
fun NavStyle.setStatusBarColor(color: Color) = setStatusBarColor(color.value)
