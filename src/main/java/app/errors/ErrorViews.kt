/*
 * These composables show the account screen's error state. The top bar sends back through the
 * account navigator. A centred message offers a retry button that runs the caller's dismiss
 * action.
 */
package app.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.AppUtils
import app.ui.style.Dimens
import app.widgets.AccountNavigator
import ru.forblitz.statistics.R

/** What the error screen's button does. */
typealias DismissAction = () -> Unit

/** The account screen's top bar over an error: back, and the nickname. */
@Composable
internal fun ErrorTopBar(title: String, onDismiss: DismissAction, stats: AccountNavigator) {
    // The title is passed as britetecId with accountId 0, and back goes to the navigator's back()
    // instead of onDismiss.
    AppUtils.AccountStatisticsTopBar(britetecId = title, accountId = 0L, onBackClick = { stats.back() })
}

/** The error message with the button that leaves it. */
@Composable
fun ErrorMessage(onDismiss: DismissAction) {
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.statistics_error), color = MaterialTheme.colorScheme.onSurface)
        // The button runs onDismiss as it is, so what retrying does is decided by the caller.
        Button(onClick = onDismiss) {
            Text(text = stringResource(R.string.retry_button))
        }
    }
}
