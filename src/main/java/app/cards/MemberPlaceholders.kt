/*
 * Shows a lazy column of MembersListContent rows, given no data, PLACEHOLDER_ROWS as the count and
 * a full-width modifier one Dimens row high.
 */
package app.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.style.Dimens
import app.widgets.MembersListContent

/** Placeholder member rows under the clan card while the clan loads. */
@Composable
fun MemberPlaceholders(modifier: Modifier) {
    LazyColumn(modifier = modifier) {
        MembersListContent(null, PLACEHOLDER_ROWS, Modifier.fillMaxWidth().height(Dimens.rowHeight)).invoke(this)
    }
}

/**
 * The count handed to MembersListContent.
 */
private const val PLACEHOLDER_ROWS = 5
