/*
 * Drives the main screen's scanner after login by feeding synthetic camera preview frames through
 * Robolectric's shadow camera. scan delivers the same frame again and again until a new view
 * appears in messageHost, then returns that view's texts joined by spaces. lastStatusIcon tells
 * which drawable the message's status image was loaded from. Each result is checked three ways:
 * the shown text, the server's ticket through serverTicket, and the local events table through
 * rows.
 */
package ru.zenvifen.main_feature.camera

import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.zenvifen.AppTest
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.main_feature.CheckableImageButton
import ru.zenvifen.main_feature.R

class ScanTest : AppTest() {

    /**
     * Returns the last message view. With no children, getChildAt(-1) returns null.
     */
    private fun AppActivity.lastMessage(): View? =
        findViewById<ViewGroup>(R.id.messageHost).let { it.getChildAt(it.childCount - 1) }

    /** Shows the frame to the camera until a new result message appears, as a held-up ticket does. */
    private fun AppActivity.scan(text: String, format: BarcodeFormat = BarcodeFormat.CODE_128): String {
        val camera = camera()
        val frame = cameraFrame(camera, text, format)
        // The new message is compared by identity, so a result with the same text as the previous
        // one still counts as new.
        val before = lastMessage()
        waitUntil("a scan result for $text") {
            // The frame is delivered again on every poll until a message appears, not just once.
            shadowOf(camera).invokePreviewCallback(frame)
            lastMessage().let { it != null && it !== before }
        }
        return lastMessage()!!.texts().joinToString(" ")
    }

    /** The text of a ticket QR code: a URL with the ticket id signed by the key of its ticket type. */
    private fun signedQr(ticketId: Long, ticketType: Long): String {
        // Strips the PEM header, footer and all whitespace, leaving the Base64 body of a PKCS#8
        // key.
        val pem = javaClass.getResource("/qr/qr_private_key.pem")!!.readText()
            .replace(Regex("-----[A-Z ]+-----|\\s"), "")
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
        // Encrypting with the private key under PKCS1 padding lets only the matching public key
        // recover the bracketed ticket id.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val signed = Base64.getEncoder().encodeToString(cipher.doFinal("[$ticketId]".toByteArray()))
        // The signature is URL-encoded because Base64 may contain '+', '/' and '='.
        return "https://tickets.example/t/$ticketType/?d=" + URLEncoder.encode(signed, "UTF-8")
    }

    private fun AppActivity.lastStatusIcon(): Int =
        shadowOf(lastMessage()!!.findViewById<ImageView>(R.id.statusImg).drawable).createdFromResId

    @Test
    fun aScannedBarcodeChecksTheTicketInOnceAndOnlyForAllowedTypes() {
        val activity = logIn()

        // The first scan of a barcode checks the ticket in. The test then waits until the stub
        // server also shows the ticket as checked in.
        assertEquals("Anna Petrova, checked in\n#100001:4600000000015", activity.scan("4600000000015", BarcodeFormat.EAN_13))
        assertEquals(R.drawable.ic_check_vr, activity.lastStatusIcon())
        waitUntil("the check-in on the server") { serverTicket(100001)["checked_in"].asBoolean }

        // Scanning the same ticket again only reports it as already checked in.
        assertEquals("Anna Petrova, already checked in\n#100001:4600000000015", activity.scan("4600000000015", BarcodeFormat.EAN_13))
        // A ticket of a type that is not allowed shows the incorrect-type message and a cross, and
        // stays unchecked on the server.
        assertEquals(activity.getString(R.string.message_incorrect_type), activity.scan("TKT-100005"))
        assertEquals(R.drawable.ic_cross_vr, activity.lastStatusIcon())
        assertTrue(!serverTicket(100005)["checked_in"].asBoolean)
    }

    @Suppress("DEPRECATION")
    @Test
    fun theFlashButtonTogglesTheTorchAndShowsItsState() {
        val activity = logIn()
        val flash = activity.findViewById<CheckableImageButton>(R.id.flashBtn)

        flash.performClick()
        // The torch state is read from the camera's parameters, and the button's checked state
        // must match it after each toggle.
        waitUntil("the torch on") { activity.camera().parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH }
        assertTrue(flash.isChecked)

        flash.performClick()
        waitUntil("the torch off") { activity.camera().parameters.flashMode == Camera.Parameters.FLASH_MODE_OFF }
        assertTrue(!flash.isChecked)
    }

    @Test
    fun anUnknownCodeShowsTheCross() {
        val activity = logIn()

        assertEquals(activity.getString(R.string.message_unknown), activity.scan("NO-SUCH-TICKET"))
        assertEquals(R.drawable.ic_cross_vr, activity.lastStatusIcon())

        // A QR code of a ticket type the event does not have: no key to check it with.
        assertEquals(activity.getString(R.string.message_unknown), activity.scan(signedQr(100003, 9999), BarcodeFormat.QR_CODE))
        // Type 9999 is not one of the event's ticket types, so the code reads as unknown.
        assertEquals(R.drawable.ic_cross_vr, activity.lastStatusIcon())
        // Neither unknown code may write a row to the events table.
        assertTrue(rows("events").isEmpty())
    }

    @Test
    fun aSignedQrCodeChecksItsTicketIn() {
        val activity = logIn()

        assertEquals(
            "Clara Smirnova, checked in\n#100003:100003",
            activity.scan(signedQr(100003, 7002), BarcodeFormat.QR_CODE)
        )
        waitUntil("the check-in on the server") { serverTicket(100003)["checked_in"].asBoolean }
    }

    @Test
    fun scanningPausesWhileTheTicketListIsOpen() {
        val activity = logIn()
        val camera = activity.camera()
        val frame = cameraFrame(camera, "4600000000015", BarcodeFormat.EAN_13)

        // Focusing the search field opens the ticket list. The 20 frames that follow, about a
        // second apart in all, must produce no message and no event.
        activity.findViewById<View>(R.id.searchField).requestFocus()
        repeat(20) {
            shadowOf(camera).invokePreviewCallback(frame)
            idle()
            Thread.sleep(50)
        }
        assertEquals(null, activity.lastMessage())
        assertTrue(rows("events").isEmpty())

        // Closing the search resumes scanning, and the same barcode then checks the ticket in as
        // usual.
        activity.findViewById<View>(R.id.cancelSearchBtn).performClick()
        assertEquals("Anna Petrova, checked in\n#100001:4600000000015", activity.scan("4600000000015", BarcodeFormat.EAN_13))
    }

    @Test
    fun withAutoCheckinOffAFoundTicketIsOnlyReported() {
        // The setting is stored before login, so the app reads it at start.
        prefs.edit().putBoolean("autocheckin", false).commit()
        val activity = logIn()

        // Without auto check-in, the message shows the ticket without the check-in wording, and no
        // event row is written.
        assertEquals("Anna Petrova #100001:4600000000015", activity.scan("4600000000015", BarcodeFormat.EAN_13).replace("\n", " "))
        assertTrue(rows("events").isEmpty())
    }
}
