package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

object AdBannerComposables {

    /**
     * Sticky Banner
     * */
    @Composable
    fun showStickyBanner(
        modifier: Modifier,
        adUnitId: String
    ) {
        // Both flags must be true; if either is false, nothing is composed and no view is created.
        if (LocalAdsEnabled.current && LocalAdsAllowed.current) {
            // The width starts at 0 and is updated by onSizeChanged, which triggers a
            // recomposition with the measured width.
            val adWidth = remember { mutableIntStateOf(0) }
            val heightPixels = LocalContext.current.resources.displayMetrics.heightPixels
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { adWidth.intValue = it.width }
            ) {
                // One view is built for each width and kept across recompositions, with its sticky
                // size based on that width.
                val context = LocalContext.current
                remember(adWidth.intValue) {
                    BannerAdView(context).apply {
                        setAdUnitId(adUnitId)
                        setAdSize(BannerAdSize.stickySize(context, adWidth.intValue))
                    }
                }.also {
                    // The banner is shown, and its ad loaded, only once the available width is
                    // known; a view for a new width takes the old one's place, and a view that
                    // leaves the screen is destroyed.
                    if (adWidth.intValue > 0) {
                        key(it) {
                            AndroidView(
                                modifier = modifier.fillMaxWidth(),
                                factory = { _ -> it.apply { loadAd(AdRequest.Builder().build()) } },
                                onRelease = { it.destroy() }
                            )
                        }
                    } else {
                        // The view built before the width is measured is destroyed rather than
                        // left unused.
                        it.destroy()
                    }
                }
            }
        }
    }

    @Composable
    fun showBanner(
        modifier: Modifier,
        adUnitId: String,
    ) {
        showStickyBanner(modifier, adUnitId)
    }

    /** showBanner as lowered callers call it (composer and flags are not used). */
    @JvmStatic
    fun showBanner(modifier: Any?, adUnitId: String, composer: Any?, changed: Int) =
        showBanner(modifier as? Modifier ?: Modifier, adUnitId)
}
