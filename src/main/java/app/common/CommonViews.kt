package app.common

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** Small views the pull-to-refresh screens' lambdas call (lowered form: composer and flags last). */
object CommonViews {
    /** A text button showing [label]; [accountId] and the two colours are not drawn here. */
    @JvmStatic
    fun ActionButton(modifier: Modifier?, label: String, accountId: Long, onClick: () -> Any?, containerColor: Long, contentColor: Long, composer: Composer, changed: Int) {
        // The caller's modifier is used when given, else a plain Modifier, and the click is added
        // after it. Whatever onClick returns is dropped.
        Text(
            text = label,
            modifier = (modifier ?: Modifier).clickable { onClick() },
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
        )
    }

    /** A text label; [accountId] is not drawn here. */
    @JvmStatic
    fun Label(text: String, accountId: Long, composer: Composer, changed: Int) {
        Text(text = text, color = MaterialTheme.colorScheme.onSurface)
    }
}
