/*
 * Composes a full-width FeatureToggleRow for content inside a lazy list item, and reuses the
 * previous output when the composer allows skipping.
 */
package app.regions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.ScreenContent
import app.ui.UiUtils
import app.components.hasNotice

// Lambda for LazyItemScope.item content.
internal class NoticeItemContent(
    private val kind: Int,
    private val content: ScreenContent
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        when (kind) {
            // The body runs unless p3 and 17 equals 16 while the composer is skipping; for example
            // p3 = 16 skips, and p3 = 17 recomposes.
            0 -> if ((p3 and 17) != 16 || !p2.skipping) {
                // The row is emitted only when hasNotice accepts the content; otherwise this item
                // composes nothing.
                if (hasNotice(content)) UiUtils.FeatureToggleRow(Modifier.fillMaxWidth(), null, content, p2, 6)
            } else p2.skipToGroupEnd()
            else -> if ((p3 and 17) != 16 || !p2.skipping) {
                // Any kind other than 0 composes the same row as kind 0.
                if (hasNotice(content)) UiUtils.FeatureToggleRow(Modifier.fillMaxWidth(), null, content, p2, 6)
            } else p2.skipToGroupEnd()
        }
    }
}
