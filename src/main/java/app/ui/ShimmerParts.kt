package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.ImageUtils
import app.ui.style.Dimens

/** A painter drawn with the shimmer brush over it (placeholders of images). */
typealias ShimmerPainter = app.widgets.ClippedPainter

/** A thin shimmering line under a placeholder. */
@Composable
fun ShimmerDivider() {
    // The line spans the full width at Dimens.dimenSlot1 high. Its brush comes from ImageUtils, so
    // it shimmers like the other placeholders.
    Box(Modifier.fillMaxWidth().height(Dimens.dimenSlot1).background(ImageUtils.shimmerBrush()))
}

/** Draws where a scrolled content stands (the scroll position of [state]); nothing is drawn here. */
fun Modifier.drawScrollIndicator(state: ScrollState): Modifier = this
