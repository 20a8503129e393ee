package app.nav.destinations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

object ButtonTextComposable {
    /**
     * The labels of the buttons of the main screen's dialogs, by their string resources.
     */
    @JvmField
    val ContinueLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_continue))
    }
    @JvmField
    val AcceptLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_accept))
    }
    @JvmField
    val UpdateLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_update))
    }
    @JvmField
    val LaterLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_later))
    }
    /**
     * This uses the same resource id as AcceptLabel and shows the same text.
     */
    @JvmField
    val ConsentAcceptLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_accept))
    }
    @JvmField
    val DeclineLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_decline))
    }
}
