package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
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
                // A new view is built on every recomposition, with its sticky size based on the
                // current width.
                BannerAdView(LocalContext.current).apply {
                    setAdUnitId(adUnitId)
                    setAdSize(BannerAdSize.stickySize(context, adWidth.intValue))
                    loadAd(AdRequest.Builder().build())
                }.also {
                    // The banner is shown only once the available width is known
                    if (adWidth.intValue > 0) {
                        AndroidView(
                            modifier = modifier.fillMaxWidth(),
                            factory = { _ -> it }
                        )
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
