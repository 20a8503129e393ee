package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.modifier.cardStyle
import app.ui.style.Dimens
import featuretoggle.ToggleState
import featuretoggle.FeatureToggleModel
import ru.forblitz.statistics.R

/**
 * The notice of a feature toggle: a heading ([title], or one that fits the toggle's state), the
 * toggle's message (or a default one) and its description when it has one.
 */
@Composable
fun NoticeCard(modifier: Modifier, title: String?, toggle: FeatureToggleModel) {
    // Only DISABLED picks the disabled texts. Every other state falls back to the warning heading
    // and message.
    val disabled = toggle.state == ToggleState.DISABLED
    Column(
        modifier = modifier.cardStyle().padding(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        // An explicit title always wins over the state-based default.
        Text(
            text = title ?: stringResource(if (disabled) R.string.notice_disabled_title else R.string.notice_warning_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = toggle.message ?: stringResource(if (disabled) R.string.notice_disabled_message else R.string.notice_warning_message),
            color = MaterialTheme.colorScheme.onSurface,
        )
        // When the description is null the row is left out, so no empty text is drawn.
        toggle.description?.let { Text(text = it, color = MaterialTheme.colorScheme.onSurface) }
    }
}

/** The toggle's notice in place of [content] when the toggle switched it off, else [content]. */
@Composable
fun FeatureToggleCard(modifier: Modifier, toggle: FeatureToggleModel, content: @Composable () -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        // The notice replaces content, so content is not composed at all while the toggle is off.
        if (toggle.enabled) content() else NoticeCard(Modifier, null, toggle)
    }
}
