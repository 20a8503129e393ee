/*
 * Builds a lazy list from clan member properties: an optional header item first, then one item per
 * entry. Each row is drawn by ClanMemberPropertiesItemContent, which receives the items, color,
 * click handler and row content.
 */
package app.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class LazyListContent(
    private val header: (@Composable () -> Unit)?,
    private val items: List<ClanMemberProperties>,
    private val color: Color,
    private val onItemClick: (ClanMemberProperties) -> Unit,
    private val itemContent: @Composable LazyItemScope.(Int, ClanMemberProperties) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        header?.let {
            scope.item {
                it()
            }
        }
        // One row-content instance is created per invoke and shared by every row, and each row
        // calls it with its own index; an empty list yields only the header, if there is one.
        val rowContent = ClanMemberPropertiesItemContent(items, color, onItemClick, itemContent)
        scope.items(
            count = items.size,
        ) { index ->
            rowContent(this, index)
        }
    }


}
