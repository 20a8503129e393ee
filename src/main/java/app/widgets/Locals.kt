package app.widgets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import app.state.AppState
import featuretoggle.ScreenToggles

/**
 * The app state (the region chosen) of the screens under the navigation host (ColorSpringSpecs.SPEC).
 */
@Suppress("UNCHECKED_CAST")
val LocalAppState: ProvidableCompositionLocal<AppState> get() = ColorSpringSpecs.SPEC as ProvidableCompositionLocal<AppState>

/**
 * What opens an account's statistics screen.
 */
internal val LocalAccountStatsCache: ProvidableCompositionLocal<AccountStatsCache> =
    compositionLocalOf { error("no account stats cache was provided") }

/**
 * Whether the ads were initialised (IntSpringSpecs.SPEC).
 */
@Suppress("UNCHECKED_CAST")
val LocalAdsEnabled: ProvidableCompositionLocal<Boolean> get() = IntSpringSpecs.SPEC as ProvidableCompositionLocal<Boolean>

/**
 * Whether ads may be shown: the user gave consent (DpSpringSpecs.SPEC).
 */
@Suppress("UNCHECKED_CAST")
val LocalAdsAllowed: ProvidableCompositionLocal<Boolean> get() = DpSpringSpecs.SPEC as ProvidableCompositionLocal<Boolean>

/**
 * The feature toggles that the screens show as notices, fetched when MainActivity shows.
 */
val LocalFeatureToggles: ProvidableCompositionLocal<ScreenToggles> = staticCompositionLocalOf { ScreenToggles(null) }
