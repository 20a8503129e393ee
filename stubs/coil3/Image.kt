// Stand-in for Coil 3's Image, EventListener and the Android image conversions; compile-only.
package coil3

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil3.request.ImageRequest

interface Image

fun Image.asDrawable(resources: Resources): Drawable = throw UnsupportedOperationException("stand-in")

fun Drawable.asImage(): Image = throw UnsupportedOperationException("stand-in")

abstract class EventListener {
    abstract fun transformStart(request: ImageRequest, input: Bitmap)
    abstract fun transformEnd(request: ImageRequest, output: Bitmap)
}
