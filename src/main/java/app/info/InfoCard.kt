package app.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.modifier.cardStyle
import app.ui.style.Dimens
import ru.forblitz.statistics.R

object InfoCard {
    /**
     * A card with a title and a message; without them (the default) it says that loading failed
     * and that pulling down tries again. color and icon are not drawn here.
     */
    fun render(modifier: Modifier, color: Long, title: String?, message: String?, icon: Any?, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            // cardStyle comes before padding, so the padding sits inside whatever cardStyle draws.
            Column(modifier = Modifier.cardStyle().padding(Dimens.itemSpacing), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
                // Title and message fall back independently, so passing only one keeps the other's
                // default text.
                Text(
                    text = title ?: stringResource(R.string.load_error_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                )
                Text(text = message ?: stringResource(R.string.load_error_message), color = MaterialTheme.colorScheme.onSurface)
            }
        }
    }
}
