package messages

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * Message views, called in lowered form (composer and flags are not used).
 */
object MessageViews {
    /**
     * An error's title over its message.
     */
    @JvmStatic
    fun ErrorMessage(
        modifier: Modifier,
        color: Long,
        title: String,
        message: String,
        icon: Any?,
        composer: O.p_2,
        changed: Int,
        defaults: Int,
    ) {
        // Title above message, in a column that takes the caller's modifier.
        Column(modifier) {
            Text(title)
            Text(message)
        }
    }
}
