// Stand-in for the Yandex Mobile Ads banner view: an empty view (banners show nothing here).
package com.yandex.mobile.ads.banner

import android.content.Context
import android.view.View

class BannerAdSize private constructor(width: Int) {
    companion object {
        @JvmStatic
        fun stickySize(context: Context, width: Int): BannerAdSize = BannerAdSize(width)
    }
}

class BannerAdView(context: Context) : View(context) {
    private var adUnitId: String? = null
    private var adSize: BannerAdSize? = null

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdSize(adSize: BannerAdSize) {
        this.adSize = adSize
    }

    /** Loads an ad: none loads here. */
    fun loadAd(request: com.yandex.mobile.ads.common.AdRequest) {}

    fun destroy() {}
}
