package app.item

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import app.image.ImageUtils
import app.ui.style.Dimens

object ItemViews {
    /** A placeholder tank card while the list loads. */
    @JvmStatic
    fun ItemView(modifier: Modifier, composer: Any?, changed: Int) {
        // A height already in the caller's modifier wins over rowHeight, because it comes first.
        ImageUtils.ShimmerBox(modifier.height(Dimens.rowHeight), filled = true)
    }
}
