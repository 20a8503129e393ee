package app.nav.destinations

import android.content.Intent
import android.net.Uri
import ru.forblitz.statistics.MainActivity

/**
 * The main screen's dialog actions on the activity: kind 0 (declining consent) closes the app,
 * kind 1 (update) opens the app's page in the store.
 */
class ActivityAction(private val activity: MainActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Every kind other than 0 opens the store page, not only 1.
            0 -> activity.finish()
            else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        }
        return Unit
    }
}
