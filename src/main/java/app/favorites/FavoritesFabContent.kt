package app.favorites

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

/**
 * The icon of the sessions button (kind 1): the sessions icon, described by the sheet's switch
 * (every session or only those with battles since).
 */
class FavoritesFabContent(private val kind: Int, private val showAll: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Reading showAll.value during composition recomposes the icon when the switch flips, so
        // the description always matches the switch.
        Icon(
            painter = painterResource(R.drawable.ic_sessions),
            contentDescription = stringResource(if (showAll.value) R.string.sessions_all else R.string.sessions_changed),
        )
    }
}
