/*
 * Launches MainActivity under Robolectric. One test launches it directly to check that Koin holds
 * the application as its Context, and the others use AppRun to check the consent dialog and the
 * error screen's retry. The consent test makes three launches in order, because an accepted choice
 * is expected to persist and the third launch must show no dialog.
 */
package ru.forblitz.statistics

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppRun

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchStartsKoinAndCreatesTheActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(controller.get().isFinishing)
        // assertSame requires the Context that Koin resolves to be this exact Application
        // instance.
        assertSame(controller.get().application, GlobalContext.get().get<Context>())
        controller.pause().stop().destroy()
    }

    @Test
    fun theConsentDialogLeadsHomeWhenAcceptedAndClosesTheAppWhenDeclined() {
        AppRun.standIn()
        val declined = AppRun()
        assertTrue(declined.shows("Accept"))
        declined.click("Decline")
        assertTrue(declined.activity.isFinishing)
        declined.finish()
        val accepted = AppRun().accept().waitFor("Nickname")
        assertEquals("START", accepted.route)
        assertEquals(listOf("Find a player by nickname to see the statistics", "Nickname"), accepted.texts)
        accepted.finish()
        val again = AppRun()
        assertFalse(again.shows("Accept"))
        again.finish()
    }

    @Test
    fun theErrorScreensRetryLoadsAgain() {
        AppRun.standIn()
        val standIn = System.getProperty("api.redirect")
        System.setProperty("api.redirect", "http://127.0.0.1:9")
        val app = AppRun().accept().waitFor("Retry")
        assertEquals(listOf("Error", "Something went wrong. Try again.", "Retry"), app.texts)
        System.setProperty("api.redirect", standIn)
        app.click("Retry").waitFor("Nickname")
        assertEquals("START", app.route)
        app.finish()
    }
}
