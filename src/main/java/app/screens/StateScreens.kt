package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

/**
 * The whole-screen states of the main screen (called in lowered form: composer and flags are not
 * used).
 */
object StateScreens {
    /** Shown while the app loads what it starts with. */
    @JvmStatic
    fun LoadingScreen(modifier: Modifier, composer: O.p_2, changed: Int) {
        // The indicator gets a plain Modifier. The modifier passed in only sizes the surrounding
        // Box.
        Box(modifier) { K.C1_2.a(Modifier, 0L, 0f, 0L, 0, composer, 0, 0) }
    }

    /** Shown when loading failed; the retry button loads again. */
    @JvmStatic
    fun ErrorScreen(modifier: Modifier, onRetry: () -> Any?, composer: O.p_2, changed: Int) {
        Column(modifier) {
            Text(stringResource(R.string.error_title))
            Text(stringResource(R.string.error_message))
            // The retry target is a clickable Box with text, and whatever onRetry returns is
            // dropped.
            Box(Modifier.clickable { onRetry() }) { Text(stringResource(R.string.retry_button)) }
        }
    }
}
