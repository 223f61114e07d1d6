/*
 * Runs the login screen against the stub server. It covers a good code, an empty code, an unknown
 * code, an unreachable server, the web sign-in and the server chooser. Each test reads the outcome
 * from the visible screen, the input error, a toast, or the "prefs" shared preferences the app
 * writes to.
 */
package ru.zenvifen.login_feature

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.zenvifen.AppTest
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.data.UserData
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.startup_loading_feature.SplashFragment

class LoginTest : AppTest() {

    /**
     * Climbs two parents from the code field to its TextInputLayout and reads the error shown
     * there; the result is null when there is no error.
     */
    private fun AppActivity.inputError() =
        (findViewById<TextView>(R.id.code).parent.parent as TextInputLayout).error?.toString()

    @Test
    fun aKnownCodeStoresTheUserAndOpensTheStartupLoading() {
        val activity = launch()
        val shown = mutableListOf<Class<*>>()
        // The callback is registered before login, so every fragment created afterwards is
        // recorded. This catches SplashFragment even though it is gone once the main screen shows.
        // With false, only fragments of the activity's own manager count.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                shown.add(f.javaClass)
            }
        }, false)

        activity.typeCodeAndLogIn("DEMO2026")

        waitUntil("the main screen") { activity.screen is MainFragment }
        assertTrue(shown.contains(SplashFragment::class.java))
        // The logged-in user is stored under the "code" key and parsed back with UserData.make.
        val user = UserData.make(prefs.getString("code", null)!!)
        assertEquals("DEMO2026", user.codeValue)
        assertEquals("Demo Conference 2026", user.codeInfo.eventName)
    }

    @Test
    fun anEmptyOrUnknownCodeShowsItsMessageAndStays() {
        val activity = launch()

        // The empty and unknown codes are tried on the same screen, one after the other. Each try
        // waits for its own message in the input's error.
        activity.typeCodeAndLogIn("")
        waitUntil("the empty-code message") { activity.inputError() == activity.getString(R.string.login_error_empty_code) }

        activity.typeCodeAndLogIn("NOSUCHCODE")
        waitUntil("the invalid-code message") { activity.inputError() == activity.getString(R.string.login_error_bad_code) }
        assertTrue(activity.screen is LoginFragment)
        // A failed login must leave no stored code.
        assertNull(prefs.getString("code", null))
    }

    @Test
    fun withTheServerUnreachableTheNoConnectionMessageShows() {
        val activity = launch()
        // The server is stopped after launch, so the screen is up but the login request cannot
        // connect.
        server.stop()

        activity.typeCodeAndLogIn("DEMO2026")

        waitUntil("the no-connection toast") {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.common_error_no_internet)
        }
        assertTrue(activity.screen is LoginFragment)
    }

    @Test
    fun theWebSignInOpensTheServersSignInPage() {
        val activity = launch()

        activity.findViewById<android.view.View>(R.id.loginSpecialBtn).performClick()
        idle()

        // The web sign-in fragment is attached under the tag "webLogin" in the login screen's
        // child manager. The shadow's lastLoadedUrl shows what the WebView was asked to load,
        // without any network traffic.
        val web = activity.screen!!.childFragmentManager.findFragmentByTag("webLogin") as WebLoginFragment
        val page = web.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("http://127.0.0.1:18765/web/login", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun choosingTheSecondServerChangesTheShownAndStoredOne() {
        val activity = launch()

        activity.findViewById<android.view.View>(R.id.secterBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is the second entry of the list. Both the shown endpoint and the stored index
        // 1 must follow the choice.
        dialog.listView.performItemClick(null, 1, 1)
        idle()

        assertEquals("http://localhost:18765/api/", activity.findViewById<TextView>(R.id.endpointTv).text.toString())
        assertEquals(1, prefs.getInt("currentEndpoint", 0))
    }

    @Test
    fun aStoredServerOutOfRangeFallsBackToTheLastOne() {
        // commit writes synchronously, so the launched app already sees index 5. The list has two
        // entries, so the app must show the second one and store 1 in place of 5.
        prefs.edit().putInt("currentEndpoint", 5).commit()

        val activity = launch()

        assertEquals("http://localhost:18765/api/", activity.findViewById<TextView>(R.id.endpointTv).text.toString())
        assertEquals(1, prefs.getInt("currentEndpoint", 0))
    }
}
