package refresh

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

/**
 * Refresh views, called in lowered form (composer and flags are not used).
 */
object RefreshViews {
    /** A clickable overlay over the account info; clicking it runs [onClick]. */
    @JvmStatic
    fun RefreshAccountInfoOverlay(
        modifier: Modifier,
        color: Long,
        icon: Any?,
        title: String?,
        text: String?,
        contentColor: Long,
        onClick: () -> Unit,
        composer: O.p_2,
        changed: Int,
    ) {
        // clickable goes after the caller's modifier, so any padding the caller set lies outside
        // the clickable area.
        Box(modifier.clickable(onClick = onClick))
    }
}
