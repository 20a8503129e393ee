/*
 * Drives the clan tab of an opened account through AppRun as a user would. One test checks the
 * clan header, the member list and the role filter, one checks the message for an account without
 * a clan, and one checks that a switched-off clan feature shows a notice and sends no clan info
 * request. Each test assigns app so that finish can close the activity afterwards.
 */
package app.pullrefresh

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import testsupport.AppRun
import testsupport.openAccount
import testsupport.switchOff

/** The account screen's clan tab, reached through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ClanTabTest {
    private lateinit var app: AppRun

    @After
    fun finish() {
        // Clears the toggles that switchOff replaces, so a switched-off feature does not carry
        // over into later tests.
        ApiStandIn.features = null
        app.finish()
    }

    @Test
    fun theClanTabShowsTheClanAndItsMembersAndFiltersThemByRole() {
        app = openAccount("Steel_Falcon").click("Clan").waitFor("Quiet_Otter")
        assertTrue(app.shows("Northern Steel [NSTL]") && app.shows("Members: 4"))
        assertTrue(listOf("Steel_Falcon", "steel_wolf", "Iron_Badger", "Quiet_Otter").all { it in app.texts })
        app.click("Executive officer")
        // After the Executive officer filter, drop(1) leaves out the first of these names on
        // screen, so only the filtered member list is compared.
        assertEquals(listOf("steel_wolf"), app.texts.filter { it in listOf("Steel_Falcon", "steel_wolf", "Iron_Badger", "Quiet_Otter") }.drop(1))
    }

    @Test
    fun anAccountWithoutAClanShowsThatState() {
        openAccount("Steel_Rookie").also { app = it }.click("Clan").waitFor("This player is not in a clan.")
    }

    @Test
    fun clanDetailsSwitchedOffShowTheNoticeAndMakeNoRequest() {
        AppRun.standIn()
        switchOff("lesta", "clan_details")
        // Cleared after switchOff and before the launch, so the check below sees only the requests
        // made by this run.
        ApiStandIn.requests.clear()
        app = openAccount("Steel_Falcon").click("Clan").waitFor("Temporarily unavailable")
        assertFalse(app.shows("Northern Steel [NSTL]"))
        assertTrue(ApiStandIn.requests.none { "clans/info" in it })
    }
}
