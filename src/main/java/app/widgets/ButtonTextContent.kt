/*
 * Renders the localized "more" label in the given color as the content of a row-scoped slot, such
 * as a button's body; the scope argument is not used.
 */
package app.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

internal class ButtonTextContent(
    private val color: Color,
) {

    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        Text(
            text = stringResource(R.string.more),
            color = color
        )
    }
}
