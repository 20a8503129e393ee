// Stand-in for a merged library holder class (kind-switched) under its shrunk name; as Coil's
// MemoryCache.Builder (u = maxSizePercent, l = build) it only keeps its settings, since the
// image-loader stand-in loads no images.
package Q

import android.content.Context

class g_2(kind: Int, value: Any?) {
    var maxSizePercent = 0.0
        private set

    /**
     * The context is ignored and only the percent is kept; l returns this builder, not a cache.
     */
    fun u(percent: Double, context: Context): g_2 = also { maxSizePercent = percent }

    fun l(): g_2 = this
}
