package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import model.ListItem

/**
 * The details sheet's content, called in lowered form (composer and flags are not used).
 */
object SheetContent {
    /** The sheet's title over the item's title and text. */
    @JvmStatic
    fun ItemDetails(modifier: Modifier, title: String, item: ListItem, composer: O.p_2, changed: Int) {
        // Three lines, top to bottom: sheet title, item title, item text.
        Column(modifier) {
            Text(title)
            Text(item.title)
            Text(item.text)
        }
    }
}
