package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * rememberScroll ignores its composer. The state comes from rememberScrollState in the calling
 * composition.
 */
object ScrollUtils {
    /** The modifier, scrolling vertically with [state]. */
    fun scrollable(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** A remembered scroll state. */
    fun rememberScroll(composer: Composer): ScrollState = rememberScrollState()
}
