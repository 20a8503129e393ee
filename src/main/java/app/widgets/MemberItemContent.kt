/*
 * Draws one placeholder member row by index, passing the modifier and telling the shimmer cell
 * whether the row is first or last; the array element is read but not used.
 */
package app.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.ImageUtils.Companion.ShimmerCell as ShowMemberItem

internal class MemberItemContent(
    private val items: Array<Unit?>,
    private val modifier: Modifier,
    private val count: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isFirst = index == 0
        // With count 5, index 4 is last; with count 1, the single row is both first and last.
        val isLast = index == count - 1
        ShowMemberItem(
            modifier = modifier,
            isFirst = isFirst,
            isLast = isLast
        )
    }

}
