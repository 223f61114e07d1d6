/*
 * Tests the settings sheet reached from the main screen. It checks that the sheet shows the
 * expected code and event texts, the server address and auto check-in turned on. It checks that
 * unticking auto check-in is written to the preferences and still read after a process restart. It
 * checks that logging out returns to the login screen with the stored tickets, events and code
 * removed. Each test logs in, then openSettings presses the settings button and waits for the
 * "settings" child fragment's view.
 */
package ru.zenvifen.main_feature.settings

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zenvifen.AppTest
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.login_feature.LoginFragment
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.main_feature.R

class SettingsTest : AppTest() {

    /** Presses the settings button of the main screen and returns the sheet's view. */
    private fun AppActivity.openSettings(): View {
        waitUntil("the main screen") { screen is MainFragment }
        findViewById<View>(R.id.settingsBtn).performClick()
        var sheet: View? = null
        waitUntil("the settings sheet") {
            // The lookup is repeated on every poll because the sheet is a child fragment of the
            // current screen and has no view until that fragment has created it.
            sheet = screen?.childFragmentManager?.findFragmentByTag("settings")?.view
            sheet != null
        }
        return sheet!!
    }

    /**
     * Only direct children are searched, and single() throws unless exactly one CheckBox is among
     * them, so the box must sit at the top level of the sheet's root ViewGroup.
     */
    private fun View.autoCheckin(): CheckBox =
        (this as ViewGroup).let { (0 until it.childCount).map(it::getChildAt) }.filterIsInstance<CheckBox>().single()

    @Test
    fun theSheetShowsTheCodeTheEventAndTheServer() {
        val sheet = logIn().openSettings()

        val texts = sheet.texts()
        assertTrue(texts.toString(), texts.contains("Main entrance"))
        assertTrue(texts.toString(), texts.contains("Demo Conference 2026"))
        // The expected address uses the port the test server is actually bound to, with the /api/
        // path appended.
        assertEquals("http://127.0.0.1:${server.port()}/api/", sheet.findViewById<TextView>(R.id.endpointTv).text.toString())
        assertTrue(sheet.autoCheckin().isChecked)
    }

    @Test
    fun autoCheckinTurnedOffIsStoredAndReadAtTheNextStart() {
        logIn().openSettings().autoCheckin().performClick()
        idle()
        // The default of true makes this fail if the key is missing, so it proves that false was
        // actually written.
        assertFalse(prefs.getBoolean("autocheckin", true))

        // The sheet is opened again in the restarted activity, so an unticked box means the value
        // was read back from the preferences.
        val sheet = restartProcess().openSettings()

        assertFalse(sheet.autoCheckin().isChecked)
        assertFalse(prefs.getBoolean("autocheckin", true))
    }

    @Test
    fun logoutOpensTheLoginScreenWithNothingStored() {
        val activity = logIn()
        // Six stored tickets before logout make the empty table afterwards a real change.
        assertEquals(6, rows("tickets").size)

        activity.openSettings().findViewById<View>(R.id.logoutBtn).performClick()

        waitUntil("the login screen with the data cleared") {
            // The three conditions are polled together because the screen change, the table
            // clearing and the removal of the stored code may finish at different times.
            activity.screen is LoginFragment && rows("tickets").isEmpty() && prefs.getString("code", null) == null
        }
        assertTrue(rows("events").isEmpty())
    }
}
