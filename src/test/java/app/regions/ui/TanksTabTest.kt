/*
 * Opens an account's tanks tab through AppRun and checks the default order, the win-rate sort and
 * the light-tank filter. It then opens one tank's details and checks the route and two rows.
 * shownTanks keeps only the five known names in their on-screen order, so each assertion compares
 * order as well as content.
 */
package app.regions.ui

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppRun
import testsupport.after
import testsupport.openAccount

/** The account screen's tanks tab and the tank details route, reached through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class TanksTabTest {
    private lateinit var app: AppRun

    private val tanks = listOf("IS-7", "Löwe", "T-34", "Hetzer", "MS-1")

    private fun shownTanks() = app.texts.filter { it in tanks }

    @After
    fun finish() {
        app.finish()
    }

    @Test
    fun theTanksTabListsTheAccountsTanksSortsAndFiltersThem() {
        app = openAccount("Steel_Falcon").click("Tanks").waitFor("Hetzer")
        assertEquals(tanks, shownTanks())
        app.click("Sort and filter").click("Win rate")
        assertEquals(listOf("MS-1", "IS-7", "Löwe", "T-34", "Hetzer"), shownTanks())
        app.click("Light tank")
        assertEquals(listOf("MS-1"), shownTanks())
    }

    @Test
    fun aChosenTankOpensItsDetails() {
        app = openAccount("Steel_Falcon").click("Tanks").click("MS-1").click("Details").waitFor("Mastery badge")
        assertEquals("TANK_SCREEN/{nickname}/{accountTankCombinedModel}", app.route)
        assertEquals(listOf("I"), app.after("Tier"))
        assertEquals(listOf("140"), app.after("Battles"))
    }
}
