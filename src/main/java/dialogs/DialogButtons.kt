package dialogs

import androidx.compose.foundation.layout.Row
import app.nav.destinations.ComposeSwitcher
import functions.Action

/**
 * The button rows of the main screen's dialogs: primary (consent: accept, decline) and secondary
 * (update notice: update, later).
 */
object DialogButtons {
    @JvmStatic
    fun showPrimary(first: () -> Any?, second: () -> Any?, composer: Any?, changed: Int) {
        Row {
            ComposeSwitcher(0, action(first))(composer, 0)
            ComposeSwitcher(1, action(second))(composer, 0)
        }
    }

    @JvmStatic
    fun showSecondary(first: () -> Any?, second: () -> Any?, composer: Any?, changed: Int) {
        Row {
            ComposeSwitcher(2, action(first))(composer, 0)
            ComposeSwitcher(3, action(second))(composer, 0)
        }
    }

    private fun action(block: () -> Any?): Action = block as? Action ?: object : Action {
        override fun invoke(): Any? = block()
    }
}
