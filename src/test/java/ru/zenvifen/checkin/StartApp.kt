package ru.zenvifen.checkin

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.main_feature.camera.camera
import ru.zenvifen.main_feature.camera.cameraFrame

/**
 * The app's start (README), not a test: runs the app as Android does, AppApplication from the
 * manifest, then AppActivity, against the stub server already running on this machine. It prints
 * each screen that shows and saves a picture of it as target/screen-N.png. With -Dstart.code=CODE
 * it then types that code and logs in; with -Dstart.scan=BARCODE the main screen's camera is shown
 * a ticket's barcode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private var shots = 0

    @Test
    fun start() {
        // Granted before the activity starts so the main screen's camera can open once logged in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // No condition here, so this runs the looper for the full 2 seconds.
        settle(2)
        show(activity)

        System.getProperty("start.code")?.let { code ->
            println("Typing the code $code and pressing the login button")
            activity.findViewById<EditText>(ru.zenvifen.login_feature.R.id.code).setText(code)
            activity.findViewById<View>(ru.zenvifen.login_feature.R.id.loginBtn).performClick()
            // Waits up to 5 seconds for the main screen; if it does not come, the current screen
            // is still shown and no failure is raised.
            settle(5) { activity.screen() is MainFragment }
            show(activity)
        }
        System.getProperty("start.scan")?.let { barcode ->
            println("Showing the barcode $barcode to the camera")
            val camera = activity.camera()
            val frame = cameraFrame(camera, barcode, BarcodeFormat.CODE_128)
            // Message views are counted before the scan, so one more child means the barcode
            // produced a message.
            val before = activity.findViewById<ViewGroup>(ru.zenvifen.main_feature.R.id.messageHost).childCount
            settle(5) {
                // The same frame is fed on every round until the message count grows, not just
                // once.
                shadowOf(camera).invokePreviewCallback(frame)
                activity.findViewById<ViewGroup>(ru.zenvifen.main_feature.R.id.messageHost).childCount > before
            }
            settle(2)
            show(activity)
        }
    }

    private fun AppActivity.screen() = supportFragmentManager.findFragmentById(R.id.host)

    /** Runs the main looper for up to the given seconds, or until the condition holds. */
    private fun settle(seconds: Int, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000L
        // Unlike waitUntil, running out of time is not an error; the loop just stops.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(50)
        }
        // A last idle runs whatever the final check or sleep left posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: AppActivity) {
        val root = activity.window.decorView
        println("---- Screen: ${activity.screen()?.javaClass?.simpleName}")
        printTexts(root, "  ")
        // The decor view must already be laid out: createBitmap throws for a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; numbering starts at screen-1.png and goes up with
        // each call.
        val file = File("target/screen-${++shots}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- Picture: ${file.absolutePath}")
    }

    private fun printTexts(view: View, indent: String) {
        // Hidden views and everything under them are skipped. An empty EditText prints its hint in
        // brackets.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = if (view.text.isNullOrEmpty() && view is EditText) "[${view.hint}]" else view.text
            if (!text.isNullOrEmpty()) println("$indent$text")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it), indent) }
    }
}
