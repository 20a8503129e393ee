/*
 * Draws a bottom-sheet header as a column that holds a bold title above a subtitle.
 */
package app.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.style.Dimens

/** The header of a bottom sheet: a title over a subtitle. */
object SheetHeader {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier, title: String, subtitle: String, titleColor: Long, subtitleColor: Long, composer: Composer?, changed: Int) {
        // The column spaces the two texts by Dimens.small and takes its size and placement only
        // from the caller's modifier.
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            // Both texts use the theme's onSurface colour, each with its own text size from
            // Dimens.
            Text(text = title, color = MaterialTheme.colorScheme.onSurface, fontSize = Dimens.titleTextSize, fontWeight = FontWeight.Bold)
            Text(text = subtitle, color = MaterialTheme.colorScheme.onSurface, fontSize = Dimens.subtitleTextSize)
        }
    }
}
