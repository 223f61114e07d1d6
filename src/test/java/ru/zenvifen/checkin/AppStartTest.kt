/*
 * Starts AppActivity with no stored user and no stub server running, and checks that the host
 * container shows LoginFragment.
 */
package ru.zenvifen.checkin

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zenvifen.login_feature.LoginFragment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun withNoStoredUserTheLoginScreenShows() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Idling the main looper lets posted fragment transactions commit before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.host) is LoginFragment)
    }
}
