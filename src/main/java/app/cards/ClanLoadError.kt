package app.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import featuretoggle.FeatureToggleModel
import ru.forblitz.statistics.R

/**
 * The clan screen when its load failed: the toggle's notice when the toggle switched the clan
 * details off, else a message that pulling down tries again.
 */
@Composable
fun ClanLoadError(modifier: Modifier, toggle: FeatureToggleModel) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The toggle is checked first. While the feature is off, its notice replaces the error
        // text entirely.
        if (!toggle.enabled) {
            // A null title lets NoticeCard choose the heading from the toggle's state.
            NoticeCard(Modifier, null, toggle)
        } else {
            Text(text = stringResource(R.string.clan_error), color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
