package app.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.regions.ui.ContentLambda
import app.regions.ui.ListItemContent
import app.regions.ui.NoticeItemContent
import app.screen.ScreenContent

/**
 * The tank list while it loads (kind 2, the only kind built here): the toggle's notice, the ad
 * banner and placeholder cards.
 */
class ScreenContentLambda(private val kind: Int, private val content: ScreenContent) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Order is fixed: notice first, then the banner, then the placeholder rows.
        scope.item { NoticeItemContent(0, content).invoke(this, currentComposer, 0) }
        scope.item { ContentLambda.ITEM.invoke(this, currentComposer, 0) }
        // items passes each index 0 to 4. Every placeholder row renders the same.
        scope.items(PLACEHOLDERS) { ListItemContent.invoke(this, it, currentComposer, 0) }
    }

    private companion object {
        const val PLACEHOLDERS = 5
    }
}
