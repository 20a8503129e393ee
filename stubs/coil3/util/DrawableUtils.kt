// Stand-in for Coil 3's drawable utilities; compile-only.
package coil3.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil3.size.Scale
import coil3.size.Size

/**
 * Throws; in Coil, the configs transformations accept.
 */
val VALID_TRANSFORMATION_CONFIGS: Set<Bitmap.Config> get() = throw UnsupportedOperationException("stand-in")

object DrawableUtils {
    @JvmStatic
    fun convertToBitmap(drawable: Drawable, config: Bitmap.Config, size: Size, scale: Scale, allowInexactSize: Boolean): Bitmap =
        throw UnsupportedOperationException("stand-in")
}
