/*
 * Fills a lazy list with an optional header followed by count shimmer placeholder rows. Each row
 * is drawn by one MemberItemContent, built once per invoke and called with the row's index.
 */
package app.widgets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MembersListContent(
    private val header: (@Composable () -> Unit)?,
    private val count: Int,
    private val modifier: Modifier,
) : (LazyListScope) -> Unit {

    override fun invoke( scope: LazyListScope ) {

        header?.let { scope.item { it() } }
        // Placeholder rows: only the position of each row matters
        val items = arrayOfNulls<Unit>(count)
        // The same count sets both the array size and the last-row check, so row count - 1 is the
        // one marked last.
        val itemContent = MemberItemContent(items, modifier, count)
        scope.itemsIndexed(items) { index, _ ->
            itemContent(this, index)
        }
    }
}
