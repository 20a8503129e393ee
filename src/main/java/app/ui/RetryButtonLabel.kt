package app.ui

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

/** The label of the error screen's retry button (ScaffoldContent kind 1), in [color]. */
class RetryButtonLabel(private val color: Long) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The Long is read as ARGB bits, so 0xFF000000 gives opaque black.
        Text(text = stringResource(R.string.retry_button), color = Color(color))
        return Unit
    }
}
