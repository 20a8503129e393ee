/*
 * Opens accounts through the running app with openAccount and checks the statistics tab, a screen
 * toggle's notice, statistics switched off for a region, a second account's tabs, and saved
 * sessions. Tests that change toggles call AppRun.standIn() first, and every test ends by clearing
 * ApiStandIn.features and finishing the run.
 */
package app.details

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import testsupport.AppRun
import testsupport.after
import testsupport.openAccount
import testsupport.switchOff

/** The account screen's statistics tab and saved sessions, reached through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AccountStatisticsTest {
    private lateinit var app: AppRun

    @After
    fun finish() {
        ApiStandIn.features = null
        app.finish()
    }

    @Test
    fun theStatisticsTabShowsTheAccountsRandomAndRatingStatistics() {
        app = openAccount("Steel_Falcon").waitFor("Most frags in a battle")
        assertEquals(listOf("3524.0"), app.after("Rating"))
        // The win rate is 184 of 318, or 57.8616%, shown to two places as 57.86%.
        assertEquals(listOf("Battles", "318", "Victories", "184", "Win rate", "57.86%"), app.after("Rating battles", 20).dropWhile { it != "Battles" }.take(6))
        // The win rate is 2851 of 4970, or 57.3642%, shown as 57.36%.
        assertEquals(listOf("Battles", "4970", "Victories", "2851", "Win rate", "57.36%"), app.after("Random battles", 6))
        assertEquals(listOf("Vehicle", "MS-1"), app.after("Most frags in a battle", 3).drop(1))
    }

    @Test
    fun theStatisticsScreensToggleShowsItsNoticeOverTheStatistics() {
        AppRun.standIn()
        switchOff("screens", "account_statistics", "Numbers may lag behind")
        app = openAccount("Steel_Falcon").waitFor("Most frags in a battle")
        // The notice follows the region label: its title, then the toggle's message, then a button
        // that shows the statistics anyway.
        assertEquals(listOf("Temporarily unavailable", "Numbers may lag behind", "Show statistics"), app.after("Russia", 3))
    }

    @Test
    fun statisticsSwitchedOffForTheRegionEndInTheirNoticeWithoutStatistics() {
        AppRun.standIn()
        switchOff("lesta", "account_statistics")
        app = openAccount("Steel_Falcon").waitFor("Temporarily unavailable")
        // With the provider's statistics off, only the notice shows and the random battles section
        // never appears.
        assertFalse(app.shows("Random battles"))
    }

    @Test
    fun aSecondAccountOpenedInTheSameRunShowsItsOwnDataOnEachTab() {
        app = openAccount("Steel_Falcon").waitFor("Most frags in a battle")
        app.back().click("Europe").type("Steel_Heron").done().click("Steel_Heron").waitFor("Most frags in a battle")
        assertEquals(listOf("Battles", "1000", "Victories", "502"), app.after("Random battles", 4))
        app.click("Clan").waitFor("Western Wind [WWND]")
        // Nothing from the first account carries over: its clan and its tanks are absent.
        assertFalse(app.shows("Northern Steel"))
        app.click("Tanks").waitFor("M4 Sherman")
        assertFalse(app.shows("Hetzer"))
    }

    @Test
    fun theLoadIsSavedAsASessionAndAnOlderSessionComparesWithIt() {
        app = openAccount("Steel_Falcon").waitFor("Most frags in a battle")
        // A session is saved as a file named with the account id, a dash and a number, with the
        // region as its extension.
        val saved = app.activity.filesDir.listFiles()!!.single { it.name.startsWith("100001-") && it.name.endsWith(".ru") }
        // An older session of the same account: 10 battles and 6 victories fewer.
        File(saved.parentFile, "100001-1700000000.ru")
            .writeText(saved.readText().replace("\"battles\":4970", "\"battles\":4960").replace("\"wins\":2851", "\"wins\":2845"))
        // Refreshing picks up the written file, and the older session is found by its 4960
        // battles.
        app.refresh().click("Sessions with new battles").click("4960 battles").click("Compare").waitFor("Random battles since the session")
        assertEquals("ACCOUNT_SESSION_SCREEN/{comparisonDate}/{accountSession}", app.route)
        // The result is 4970 minus 4960, or 10 battles, and 2851 minus 2845, or 6 victories, so 6
        // of 10 gives 60.00%.
        assertEquals(listOf("Battles", "10", "Victories", "6", "Win rate", "60.00%"), app.after("Random battles since the session", 6))
    }
}
