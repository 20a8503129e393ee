package testsupport

import android.os.Looper
import androidx.compose.runtime.Composition
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.forblitz.statistics.MainActivity
import standin.ApiStandIn

/**
 * The app launched in Robolectric against the API stand-in, used as a user would: it shows
 * texts, and clicks, types and pulls to refresh through the composition's nodes.
 */
class AppRun {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val composition: Composition get() = activity.composition!!
    val texts: List<String> get() = composition.texts
    val route: String? get() = activity.navControllers.firstOrNull()?.currentRoute

    init {
        settle()
    }

    /** Lets posted work, coroutines and requests to the stand-in finish (until [done] holds). */
    fun settle(done: () -> Boolean = { false }) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(text: String) = also { composition.click(text); settle() }
    fun type(text: String) = also { composition.input(text); settle() }
    fun done() = also { composition.imeAction(); settle() }
    fun waitFor(text: String) = also { settle { texts.any { text in it } } }

    fun shows(text: String) = texts.any { text in it }

    /** Leaves the consent dialog of a first start. */
    fun accept() = click("Accept")

    fun finish() = controller.pause().stop().destroy()

    companion object {
        /** Starts the stand-in once and points the app at it (the README's settings). */
        fun standIn(): ApiStandIn {
            val port = ApiStandIn.start(0)
            System.setProperty("api.redirect", "http://127.0.0.1:$port")
            System.setProperty("api.application_id.ru", "standin-provider-a")
            System.setProperty("api.application_id.international", "standin-provider-b")
            return ApiStandIn
        }
    }
}
