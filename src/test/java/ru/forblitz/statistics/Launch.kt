package ru.forblitz.statistics

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/**
 * The app's start in its host, Robolectric: `mvn test -Dtest=Launch` (see README). It starts the API
 * stand-in, points the app at it, launches MainActivity and prints the current route and the texts
 * shown. Not a test; surefire's default patterns leave it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        // Port 0 lets the system pick a free port; start returns the one chosen.
        val port = ApiStandIn.start(0)
        // Set before MainActivity is built, so its first loads go to ApiStandIn.
        System.setProperty("api.redirect", "http://127.0.0.1:$port")
        System.setProperty("api.application_id.ru", "standin-provider-a")
        System.setProperty("api.application_id.international", "standin-provider-b")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Let the first loads (preferences, requests to the stand-in) land.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Runs what arrived during the last sleep before printing.
        shadowOf(Looper.getMainLooper()).idle()
        println("${activity.javaClass.simpleName} started")
        // Null when no nav controller exists yet.
        println("route: ${activity.navControllers.firstOrNull()?.currentRoute}")
        println("texts: ${activity.composition?.texts}")
        // Frees the port for later runs.
        ApiStandIn.stop()
    }
}
