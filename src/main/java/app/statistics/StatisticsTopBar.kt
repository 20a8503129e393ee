package app.statistics

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.Composable
import app.compose.AppUtils
import app.widgets.AccountNavigator

/** The account screen's top bar: back to the previous screen, the nickname and the region. */
@Composable
internal fun NavHostTopBar(title: String, accountId: Long, stats: AccountNavigator) {
    // The title goes into the parameter named britetecId. Back is handled by stats.back().
    AppUtils.AccountStatisticsTopBar(
        britetecId = title,
        accountId = accountId,
        onBackClick = { stats.back() },
    )
}

/**
 * A click on the title: copies the nickname (kind 0, the title fits) or the nickname with the
 * account id (kind 1, the title scrolls) to the clipboard.
 */
class TitleClickAction(
    private val clipboard: ClipboardManager,
    private val title: String,
    private val accountId: Long,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 copies the title alone. Any other kind, e.g. "Nick" and 123, copies "Nick (123)".
        val text = if (kind == 0) title else "$title ($accountId)"
        // The title is also used as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(title, text))
    }
}
