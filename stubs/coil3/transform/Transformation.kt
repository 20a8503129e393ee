// Stand-in for Coil 3's Transformation.
package coil3.transform

import android.graphics.Bitmap
import coil3.size.Size

abstract class Transformation {
    abstract suspend fun transform(input: Bitmap, size: Size): Bitmap
}
