// Stand-in for Coil 3's ImageRequest, Options and their Android extension properties; compile-only.
package coil3.request

import android.content.Context
import android.graphics.Bitmap
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.transform.Transformation

abstract class ImageRequest {
    abstract val context: Context
}

abstract class Options {
    abstract val size: Size
    abstract val scale: Scale
    abstract val precision: Precision
}

/**
 * This getter throws, while Coil returns the request's transformations, empty by default.
 */
val ImageRequest.transformations: List<Transformation> get() = throw UnsupportedOperationException("stand-in")

val ImageRequest.allowConversionToBitmap: Boolean get() = throw UnsupportedOperationException("stand-in")

val Options.bitmapConfig: Bitmap.Config get() = throw UnsupportedOperationException("stand-in")
