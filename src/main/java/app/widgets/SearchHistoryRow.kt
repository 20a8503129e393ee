package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.compose.view.ViewUtils
import app.history.model.SearchHistoryEntry

/**
 * The row of the item list (ViewUtils.itemList): a search history entry.
 */
object SearchHistoryRow {
    @JvmField
    val content: (Any?, Any?, Any?) -> Any? = { item, composer, _ ->
        ViewUtils.accountSearchHistoryItem(Modifier.fillMaxWidth(), item as SearchHistoryEntry, composer as O.p_2, 0)
    }
}
