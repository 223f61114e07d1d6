/*
 * Tests the ticket list and ticket info of the main screen against the test server. It covers
 * search filtering, the details shown for a tapped ticket, and check-in and check-out changing
 * both the server record and the button. It also covers a ticket type that can't be checked in and
 * the more-info toggle showing and hiding the server's answers. The tickets property and
 * shownNames read the current screen afresh on every call, so they can be polled inside waitUntil.
 */
package ru.zenvifen.main_feature.tickets

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zenvifen.AppTest
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.main_feature.R

class TicketsTest : AppTest() {

    private lateinit var activity: AppActivity

    /**
     * Found anew on each read, so it follows the fragment now in ticketsHost; the cast throws if
     * the current screen is not a MainFragment.
     */
    private val tickets
        get() = (activity.screen as MainFragment).childFragmentManager.findFragmentById(R.id.ticketsHost) as TicketsFragment

    private fun shownNames(): List<String> {
        val list = tickets.requireView().findViewById<RecyclerView>(R.id.ticketsList)
        // Only rows attached as children of the RecyclerView are read, which is why the search
        // test asks for a tall screen so that all six are laid out.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    @Config(qualifiers = "h1000dp") // tall enough for all six rows
    fun aSearchOfThreeOrMoreCharactersListsOnlyTheMatchingTickets() {
        activity = logIn()
        val all = listOf("Anna Petrova", "Boris Ivanov", "Clara Smirnova", "Dmitry Sokolov", "Elena Kuznetsova", "Fedor Volkov")
        // "petROVA" shows that matching ignores case, and "boris@ex" and "TKT-1" match text other
        // than the shown name. The two-character "Iv" leaves all six tickets listed, though only
        // Boris Ivanov's name contains it.
        listOf(
            "petROVA" to listOf("Anna Petrova"),
            "boris@ex" to listOf("Boris Ivanov"),
            "TKT-1" to listOf("Elena Kuznetsova"),
            "Iv" to all
        ).forEach { (query, names) ->
            activity.search(query)
            waitUntil("'$query' to list $names") { shownNames() == names }
        }

        activity.search("nobody")
        val hint = tickets.requireView().findViewById<View>(R.id.notFoundHint)
        // The hint must be visible while the list is empty, so a hint shown over stale rows does
        // not pass.
        waitUntil("the not-found hint") { hint.visibility == View.VISIBLE && shownNames().isEmpty() }
    }

    @Test
    fun tappingATicketShowsItsInfo() {
        activity = logIn()

        val info = activity.openTicket("Clara")

        // The four fields are compared as one list, so a failure shows every value at once.
        assertEquals(
            listOf("Clara Smirnova", "VIP", "#100003:100003", "clara@example.com"),
            listOf(R.id.name, R.id.ticketName, R.id.someIds, R.id.email).map { info.text(it) }
        )
    }

    @Test
    fun theButtonsCheckTheTicketInAndOutOnTheServer() {
        activity = logIn()
        val info = activity.openTicket("Boris")
        val checkin = info.findViewById<Button>(R.id.checkinBtn)

        checkin.performClick()

        // The server's record is polled first because the click's request does not finish before
        // performClick returns.
        waitUntil("the server to check the ticket in") { serverTicket(100002)["checked_in"].asBoolean }
        // checked_in_at is multiplied by 1000 because SimpleDateFormat takes milliseconds while
        // the value is in seconds; the button must then show that time in HH:mm.
        val at = SimpleDateFormat("HH:mm").format(serverTicket(100002)["checked_in_at"].asLong * 1000)
        waitUntil("the checked-in button") { checkin.text == activity.getString(R.string.checkin_at_btn, at) }
        assertFalse(checkin.isEnabled)

        // Checking out asks for confirmation in an AlertDialog; the latest dialog Robolectric
        // recorded is taken and its positive button pressed.
        info.findViewById<View>(R.id.unchekingBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil("the server to check the ticket out") { !serverTicket(100002)["checked_in"].asBoolean }
        waitUntil("the check-in button again") { checkin.isEnabled && checkin.text == activity.getString(R.string.checkin_btn) }
    }

    @Test
    fun aTicketOfATypeWithoutCheckinHasTheButtonDisabled() {
        activity = logIn()

        val checkin = activity.openTicket("Elena").findViewById<Button>(R.id.checkinBtn)

        // The ticket's type alone decides this, with no click: the button shows the incorrect-type
        // text and is disabled.
        assertEquals(activity.getString(R.string.incorrect_type_btn), checkin.text.toString())
        assertFalse(checkin.isEnabled)
    }

    @Test
    fun moreInfoShowsTheServersAnswersAndHidesThemAgain() {
        activity = logIn()
        val info = activity.openTicket("Anna")
        val host = info.findViewById<android.view.ViewGroup>(R.id.questionsHost)

        info.findViewById<View>(R.id.moreInfo).performClick()

        // 14 texts are seven question and answer pairs; waiting on that count lets the answers
        // arrive from the server first.
        waitUntil("the answers") { host.texts().size == 14 }
        // Chosen options each get a check mark on their own line, and a question without an answer
        // still shows an empty text.
        assertEquals(
            listOf(
                "Company", "Example LLC",
                "About you", "Backend developer, interested in mobile check-in.\nFirst time at the conference.",
                "Phone", "+7 900 000-00-01",
                "T-shirt size", "✓ M",
                "Workshops", "✓ Kotlin\n✓ Android testing",
                "Photo", "https://example.com/uploads/100001/photo.jpg",
                "Dietary needs", ""
            ),
            host.texts()
        )

        info.findViewById<View>(R.id.moreInfo).performClick()
        // A second click removes every view from the host rather than hiding them.
        waitUntil("the answers to hide") { host.childCount == 0 }
    }
}
