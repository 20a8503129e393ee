/*
 * Drives the search screen through the running app under Robolectric. It covers nickname search
 * per region, input filtering, error texts, a failing clan lookup, and the history kept across an
 * application restart. Setup calls accept() and then clicks the Nickname field, so each test
 * starts in the search field.
 */
package app.account.handlers

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.forblitz.statistics.App
import standin.ApiStandIn
import testsupport.AppRun
import testsupport.switchOff

/** The search screen, reached from the home screen of MainActivity, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var app: AppRun

    @Before
    fun launch() {
        AppRun.standIn()
        app = AppRun().accept().click("Nickname")
    }

    @After
    fun finish() {
        ApiStandIn.features = null
        app.finish()
    }

    @Test
    fun aNicknamePrefixShowsTheMatchingAccountsOfTheRegionWithTheirClanTags() {
        assertFalse(app.shows("May not work as expected") || app.shows("Temporarily unavailable"))
        app.type("Steel").done().waitFor("Steel_Rookie")
        // The first seven texts are the query, Clear, and then each RU match followed by its clan
        // tag; Steel_Rookie has no tag.
        assertEquals(listOf("Steel", "Clear", "Steel_Falcon", "[NSTL]", "steel_wolf", "[NSTL]", "Steel_Rookie"), app.texts.take(7))
        assertFalse(app.shows("Steel_Heron"))
        app.click("Europe").done().waitFor("Steel_Heron")
        assertTrue(app.shows("Steel_Heron") && app.shows("[WWND]"))
    }

    @Test
    fun theFieldKeepsAllowedCharactersAndBadOrUnknownNicknamesShowTheirErrors() {
        app.type("Steel Falcon-1!")
        // Spaces, the hyphen and "!" are dropped, while letters and digits stay.
        assertEquals("SteelFalcon1", app.texts.first())
        app.type("a".repeat(24)).type("a".repeat(25))
        // The field never holds more than 24 characters.
        assertEquals("a".repeat(24), app.texts.first())
        ApiStandIn.requests.clear()
        app.type("ab").done().waitFor("A nickname has")
        assertTrue(app.shows("A nickname has 3 to 24 letters"))
        // A two-letter nickname is rejected before any account/list request is made.
        assertTrue(ApiStandIn.requests.none { "account/list" in it })
        app.type("Zzzzz").done().waitFor("No player found")
        assertTrue(app.shows("No player found"))
        app.click("Clear")
        assertEquals("Nickname", app.texts.first())
    }

    @Test
    fun whenTheClansFailTheAccountsComeWithoutThem() {
        switchOff("lesta", "account_clan")
        app.type("Steel").done().waitFor("Steel_Falcon")
        // When the clan lookup is switched off, the accounts still show, just without tags.
        assertFalse(app.shows("[NSTL]"))
    }

    @Test
    fun aChosenAccountOpensAndComesFirstInTheHistoryAfterARestart() {
        app.click("Europe").type("Steel").done().click("Steel_Heron")
        assertEquals("ACCOUNT_STATISTICS_CONTAINER/{region}/{accountID}/{nickname}", app.route)
        app.back().click("Russia").type("Steel_Falcon").done().click("Steel_Falcon")
        app.finish()
        val application = app.activity.application as App
        // Calling onTerminate and then onCreate stops Koin and starts it again, so the history
        // shown next cannot come from the old Koin objects.
        application.onTerminate()
        application.onCreate()
        app = AppRun().click("Nickname").waitFor("Steel_Heron")
        // Steel_Falcon, chosen last, comes before Steel_Heron, and each keeps its clan tag.
        assertEquals(listOf("Steel_Falcon", "[NSTL]", "Steel_Heron", "[WWND]"), app.texts.drop(2).take(4))
    }
}
