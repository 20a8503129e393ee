// Stand-in for the Yandex Mobile Ads SDK (not served here): initialisation succeeds at once and
// tells its listener.
package com.yandex.mobile.ads.common

import android.content.Context

fun interface InitializationListener {
    fun onInitializationCompleted()
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, initializationListener: InitializationListener) {
        initializationListener.onInitializationCompleted()
    }
}

/** An ad request (nothing is requested here). */
class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
