package dialogs

import androidx.compose.foundation.layout.Row
import app.nav.destinations.ComposeSwitcher

/**
 * The button rows of the main screen's dialogs: primary (consent: accept, decline) and secondary
 * (update notice: update, later).
 */
object DialogButtons {
    /**
     * Kind 0 takes first and kind 1 takes second, so callers pass accept before decline.
     */
    @JvmStatic
    fun showPrimary(first: () -> Any?, second: () -> Any?, composer: Any?, changed: Int) {
        Row {
            ComposeSwitcher(0, first)(composer, 0)
            ComposeSwitcher(1, second)(composer, 0)
        }
    }

    @JvmStatic
    fun showSecondary(first: () -> Any?, second: () -> Any?, composer: Any?, changed: Int) {
        Row {
            // Kind 2 is also the lone update button of the unsupported notice.
            ComposeSwitcher(2, first)(composer, 0)
            ComposeSwitcher(3, second)(composer, 0)
        }
    }
}
