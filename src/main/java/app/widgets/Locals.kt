package app.widgets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import app.state.AppState
import featuretoggle.ScreenToggles

/**
 * The app state (the region chosen) of the screens under the navigation host (AppStateLocal.SPEC).
 */
@Suppress("UNCHECKED_CAST")
val LocalAppState: ProvidableCompositionLocal<AppState> get() = AppStateLocal.SPEC as ProvidableCompositionLocal<AppState>

/**
 * What opens an account's statistics screen.
 */
internal val LocalAccountNavigator: ProvidableCompositionLocal<AccountNavigator> =
    compositionLocalOf { error("no account stats cache was provided") }

/**
 * Whether the ads were initialised (AdsEnabledLocal.SPEC).
 */
@Suppress("UNCHECKED_CAST")
val LocalAdsEnabled: ProvidableCompositionLocal<Boolean> get() = AdsEnabledLocal.SPEC as ProvidableCompositionLocal<Boolean>

/**
 * Whether ads may be shown: the user gave consent (AdsAllowedLocal.SPEC).
 */
@Suppress("UNCHECKED_CAST")
val LocalAdsAllowed: ProvidableCompositionLocal<Boolean> get() = AdsAllowedLocal.SPEC as ProvidableCompositionLocal<Boolean>

/**
 * The feature toggles that the screens show as notices, fetched when MainActivity shows.
 */
val LocalFeatureToggles: ProvidableCompositionLocal<ScreenToggles> = staticCompositionLocalOf { ScreenToggles(null) }
