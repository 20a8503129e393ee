package scratch

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppRun

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Test
    fun explore() {
        AppRun.standIn()
        val app = AppRun()
        fun p(label: String) = println("== $label [${app.route}]: ${app.texts}")
        app.accept()
        val old = javaClass.getResource("/samples/account-info.json")!!.readText()
        println("SAMPLE: " + old.take(300))
        app.click("Nickname"); app.type("Steel_Falcon"); app.done(); app.click("Steel_Falcon")
        println("files: " + app.activity.filesDir.list().toList())
        app.click("Sessions with new battles"); p("sessions")
        app.click("Tanks"); app.click("MS-1"); p("tank sheet")
        println("clickables: " + app.composition.nodes.filter { it.onClick != null }.map { it.texts.take(3) })
        app.click("Details"); p("tank details")
    }
}
