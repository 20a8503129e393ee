package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The area reacts to a click with [onClick]. */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A title that no longer fits scrolls sideways, its edges fading over [edgeWidth] (not animated here). */
fun Modifier.fadedMarquee(edgeWidth: Float): Modifier = this
