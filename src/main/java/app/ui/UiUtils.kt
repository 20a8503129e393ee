package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.compose.AppUtils
import app.nav.destinations.StatisticsViewModel
import app.pullrefresh.scaffoldContent
import app.statistics.model.StatisticsRequest
import app.ui.modifier.cardStyle
import app.ui.style.Dimens
import app.util.formatDateTime
import app.widgets.AccountNavigator
import app.widgets.LocalAccountNavigator
import app.widgets.LocalAppState
import org.koin.androidx.compose.koinViewModel
import java.util.Date
import ru.forblitz.statistics.R
import statistics.CacheEntry

/** Screens and sections shared by the account screens. */
object UiUtils {

    /**
     * The comparison of the current statistics with a saved session: [model] holds the differences
     * (current minus the session) and [date] is when the session was saved. The body is the
     * statistics body of the main view model (scaffoldContent), under the sessions' notice.
     */
    @JvmStatic
    @Composable
    fun ComparisonScreen(model: CacheEntry, date: Date, modifier: Modifier?, composer: Composer?, changed: Int) {
        // The navigator is read before the Scaffold so the back lambda uses the navigator of this
        // composition.
        val stats = currentComposer.consume(LocalAccountNavigator) as AccountNavigator
        val viewModel = koinViewModel<StatisticsViewModel>()
        // scaffoldContent is handed this view model, so model is written into its statistics state
        // first. The write runs again on every recomposition.
        viewModel.statistics.value = model
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                AppUtils.TankDetailTopBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = model.nickname,
                    tankName = stringResource(R.string.session_of, formatDateTime(date)),
                    onBackClick = { stats.back() },
                )
            },
            content = scaffoldContent(viewModel, StatisticsRequest(model.accountId, LocalAppState.current)),
        )
    }

    /** A titled card section with [content] (a composable lambda of the lowered form). */
    @JvmStatic
    @Composable
    fun Section(modifier: Modifier?, shape: Any?, title: String, content: (Any?, Any?) -> Any?, composer: Composer?, changed: Int) {
        // Modifier order matters: the card background is drawn first, then the padding insets the
        // title and content inside it.
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().cardStyle().padding(Dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            Text(text = title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            // The content gets this composer and 0 as its flags.
            content(currentComposer, 0)
        }
    }

    /** The notice of a screen's feature toggle, in a list row ([title] overrides its heading). */
    @JvmStatic
    @Composable
    fun FeatureToggleRow(modifier: Modifier?, title: String?, toggle: featuretoggle.FeatureToggleModel, composer: Composer?, changed: Int) {
        app.cards.NoticeCard(modifier ?: Modifier, title, toggle)
    }

    /** A switch row: clicking it hands (enabled, the opposite of checked) to [onToggle]. */
    @JvmStatic
    fun ToggleRow(enabled: Boolean, checked: Boolean, onToggle: (Any?, Any?) -> Any?, composer: O.p_2?, changed: Int) {
        K.Q_2.a(checked, { onToggle(enabled, it) }, null, enabled, null, composer ?: currentComposer as O.p_2, 0)
    }
}
