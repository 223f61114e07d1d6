/*
 * Logs in, then walks the tutorial from start to finish. startTheTour presses the tutorial button,
 * checks the start splash's title and presses its action to reach TutorialFragment. The first test
 * compares each page's text against the tutorial_pages array in order, pressing next after each
 * page. The second test cancels the tour dialog instead. Both tests end in endSplashClosesTheTour,
 * which expects the end splash and then no dialog at all once its action is pressed.
 */
package ru.zenvifen.core_ui.tutorial

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zenvifen.AppTest
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.core_ui.R

class TutorialTest : AppTest() {

    /** The one dialog the activity shows now. */
    private fun AppActivity.dialog(): DialogFragment =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()

    /**
     * requireView throws if the dialog has no view yet, which is why each caller idles first.
     */
    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Presses the tutorial button and the start splash's action; returns the tutorial. */
    private fun AppActivity.startTheTour(): TutorialFragment {
        findViewById<View>(ru.zenvifen.main_feature.R.id.tutorialBtn).performClick()
        idle()
        // single() fails on zero or several dialogs, so the start splash must be the only
        // DialogFragment attached at this point.
        val start = dialog()
        assertTrue(start is TutorialSplashFragment)
        assertEquals(getString(R.string.tutorial_splash_start_title), start.text(R.id.title))
        start.requireView().findViewById<View>(R.id.action).performClick()
        idle()
        return dialog() as TutorialFragment
    }

    /** Checks the end splash shows and that its action closes it. */
    private fun AppActivity.endSplashClosesTheTour() {
        val end = dialog()
        assertTrue(end is TutorialSplashFragment)
        assertEquals(getString(R.string.tutorial_splash_end_title), end.text(R.id.title))
        end.requireView().findViewById<View>(R.id.action).performClick()
        idle()
        // No DialogFragment may remain, which also proves the tour page did not stay behind the
        // splash.
        assertTrue(supportFragmentManager.fragments.filterIsInstance<DialogFragment>().isEmpty())
    }

    @Test
    fun theTourGoesFromTheStartSplashThroughThePagesToTheEndSplash() {
        val activity = logIn()
        val tour = activity.startTheTour()

        val pages = activity.resources.getStringArray(R.array.tutorial_pages)
        // The loop presses next on the last page too; that press must lead to the end splash
        // rather than to another page.
        for (page in pages) {
            assertEquals(page, tour.text(R.id.tutorialText))
            tour.requireView().findViewById<View>(R.id.tutorialNext).performClick()
            idle()
        }

        activity.endSplashClosesTheTour()
    }

    @Test
    fun cancellingTheTourShowsTheEndSplash() {
        val activity = logIn()
        val tour = activity.startTheTour()

        // Cancelling the dialog, rather than pressing next, must still end the tour on the end
        // splash.
        tour.requireDialog().cancel()
        idle()

        activity.endSplashClosesTheTour()
    }
}
