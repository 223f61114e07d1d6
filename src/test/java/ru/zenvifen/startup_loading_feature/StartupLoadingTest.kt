/*
 * Tests a process restart after login. With the server up or down, the main screen reaches the
 * persons count "1/6" from the stored tickets. A check-in made while the server was stopped stays
 * as one stored event, and it is sent at the next start once a server runs again. After that the
 * event is removed locally.
 */
package ru.zenvifen.startup_loading_feature

import android.view.View
import checkinstub.CheckinStubServer
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zenvifen.AppTest
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.main_feature.R as MainR

class StartupLoadingTest : AppTest() {

    private fun AppActivity.waitForMainScreenCount(count: String) = waitUntil("the main screen showing $count") {
        screen is MainFragment && text(MainR.id.personsCount) == count
    }

    @Test
    fun aStoredUsersStartLoadsTheTicketsAndOpensTheMainScreen() {
        logIn()

        val activity = restartProcess()

        activity.waitForMainScreenCount("1/6")
        assertEquals(6, rows("tickets").size)
    }

    @Test
    fun anEventStoredOfflineIsSentAtTheNextStartAndThenDeleted() {
        val activity = logIn()
        server.stop()
        activity.openTicket("Anna Petrova").findViewById<View>(MainR.id.checkinBtn).performClick()
        waitUntil("the stored event") { rows("events").size == 1 }

        // The new server uses the port and data file named by the stub.port and stub.data system
        // properties. It replaces the stopped one in server, so serverTicket reads its state.
        server = CheckinStubServer.start(Integer.getInteger("stub.port"), Paths.get(System.getProperty("stub.data")))
        restartProcess()

        // Both conditions are polled together, because the local event must be gone and the
        // server's ticket checked in before the test passes.
        waitUntil("the event on the server and gone locally", 15) {
            serverTicket(100001)["checked_in"].asBoolean && rows("events").isEmpty()
        }
    }

    @Test
    fun withTheServerDownAStoredUsersStartShowsTheStoredTickets() {
        logIn()
        server.stop()

        val activity = restartProcess()

        activity.waitForMainScreenCount("1/6")
    }
}
