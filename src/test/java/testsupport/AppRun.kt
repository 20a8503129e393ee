package testsupport

import android.os.Looper
import androidx.compose.runtime.Composition
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.forblitz.statistics.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import standin.ApiStandIn

/**
 * The app launched in Robolectric against the API stand-in, used as a user would: it shows
 * texts, and clicks, types and pulls to refresh through the composition's nodes.
 */
class AppRun {
    /**
     * setup() takes the activity through create, start and resume as the AppRun is built.
     */
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    /**
     * Throws until MainActivity has set its composition.
     */
    val composition: Composition get() = activity.composition!!
    val texts: List<String> get() = composition.texts
    val route: String? get() = activity.navControllers.firstOrNull()?.currentRoute

    init {
        // The first screen has loaded before any call on a new AppRun.
        settle()
    }

    /** Lets posted work, coroutines and requests to the stand-in finish: until [done] holds, or what is shown stays the same a while. */
    fun settle(done: () -> Boolean = { false }) {
        var last: List<String>? = null
        var same = 0
        // Gives up after 400 rounds, about 6 s of sleep, without failing.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            val now = activity.composition?.texts?.toList()
            same = if (now == last) same + 1 else 0
            // Settled means the same non-empty texts for 40 rounds in a row, about 600 ms; empty
            // or absent texts never count.
            if (same >= 40 && !now.isNullOrEmpty()) return
            last = now
            Thread.sleep(15)
        }
    }

    /** Waits (10 s at most) until [condition] holds, then lets the UI settle. */
    fun waitUntil(what: String, condition: () -> Boolean) = also {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // After 10 s this throws IllegalStateException, naming what is shown.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; shown: $texts" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(15)
        }
        // The condition may hold before the screen has finished changing.
        settle()
    }

    fun waitFor(text: String) = waitUntil("\"$text\"") { shows(text) }

    /** Clicks what shows [text], once it shows. */
    fun click(text: String) = also {
        // Waits for a clickable node, not just a shown text; the match is on a substring of the
        // node's text.
        waitUntil("a clickable \"$text\"") { composition.nodes.any { it.onClick != null && it.texts.any { t -> text in t } } }
        composition.click(text)
        settle()
    }

    fun type(text: String) = also { composition.input(text); settle() }
    fun done() = also { composition.imeAction(); settle() }
    fun back() = also { activity.onBackPressed(); settle() }
    fun refresh() = also { composition.refresh(); settle() }

    /**
     * A substring match: shows("Battles") holds when any text contains "Battles".
     */
    fun shows(text: String) = texts.any { text in it }

    /** Leaves the consent dialog of a first start. */
    fun accept() = click("Accept")

    fun finish() = controller.pause().stop().destroy()

    companion object {
        /** Starts the stand-in once and points the app at it (the README's settings). */
        fun standIn(): ApiStandIn {
            // Port 0 lets the system pick a free port.
            val port = ApiStandIn.start(0)
            System.setProperty("api.redirect", "http://127.0.0.1:$port")
            System.setProperty("api.application_id.ru", "standin-provider-a")
            System.setProperty("api.application_id.international", "standin-provider-b")
            return ApiStandIn
        }
    }
}

/**
 * Switches a feature toggle of the stand-in's backend off: a provider's feature (provider "lesta"
 * serves RU), or a screen's when [group] is "screens", with [message] as its message.
 */
fun switchOff(group: String, feature: String, message: String? = null) {
    // Reads the untouched data.json on each call, so each call replaces the last override: only
    // one toggle is off at a time.
    val data = Json.parseToJsonElement(ApiStandIn::class.java.getResource("/standin/data.json")!!.readText())
    val features = (data as JsonObject)["features"] as JsonObject
    // plus gives a new object with the key's value replaced; the receiver is left as it is.
    fun JsonObject.with(key: String, value: JsonElement) = JsonObject(this + (key to value))
    // Screen toggles sit directly under features; provider toggles under features.features, one
    // object per provider.
    val parent = if (group == "screens") features else features["features"] as JsonObject
    val toggles = parent[group] as JsonObject
    // A feature not in data.json fails the cast. A null message becomes JSON null.
    val off = (toggles[feature] as JsonObject).with("state", JsonPrimitive("disabled")).with("message", JsonPrimitive(message))
    val changed = parent.with(group, toggles.with(feature, off))
    // The whole features object is replaced, with the one change.
    ApiStandIn.features = if (group == "screens") changed else features.with("features", changed)
}

/** The texts shown right after [label], e.g. ("Battles", 1) gives the value of the first "Battles" row. */
fun AppRun.after(label: String, count: Int = 1): List<String> = texts.drop(texts.indexOf(label) + 1).take(count)

/** Launches the app, leaves the consent dialog and opens an account of the stand-in through the search. */
fun openAccount(nickname: String, region: String = "Russia"): AppRun {
    AppRun.standIn()
    // Clicking "Nickname" opens the search input.
    val app = AppRun().accept().click("Nickname")
    // Russia is chosen when no region is clicked.
    if (region != "Russia") app.click(region)
    // "Tanks" shows once the account screen is open.
    return app.type(nickname).done().click(nickname).waitFor("Tanks")
}
