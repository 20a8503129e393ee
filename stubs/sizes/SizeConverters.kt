// Stand-in for DivKit's size conversions under the name the code uses; compile-only.
package sizes

import android.util.DisplayMetrics

object SizeConverters {
    @JvmStatic
    fun dpToPx(value: Int, metrics: DisplayMetrics): Int = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun spToPx(value: Int, metrics: DisplayMetrics): Float = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun toPixels(value: Float): Int = throw UnsupportedOperationException("stand-in")
}
