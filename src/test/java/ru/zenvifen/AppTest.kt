package ru.zenvifen

import android.Manifest
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import checkinstub.CheckinStubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.checkin.AppApplication
import ru.zenvifen.checkin.R
import ru.zenvifen.checkin.di.DaggerAppComponent
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.main_feature.R as MainR

/**
 * Runs the app from its manifest against a fresh stub server on the port the app's endpoints name.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: CheckinStubServer
    private var controller: ActivityController<AppActivity>? = null
    protected val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port and data directory come from the stub.port and stub.data system properties, so the
        // test run must set both.
        server = CheckinStubServer.start(Integer.getInteger("stub.port"), Paths.get(System.getProperty("stub.data")))
        // Granted up front so the main screen can open the camera without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stopAll() {
        // The activity is torn down before the server stops. The null checks cover tests, such as
        // ApiTest, that never launch it.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    protected fun launch(): AppActivity {
        // setup() runs the activity to resumed; idle() then runs the work those callbacks posted
        // to the main looper.
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        idle()
        return controller!!.get()
    }

    /** Closes the app as the system does and starts it again in the same process. */
    protected fun restart(): AppActivity {
        controller?.pause()?.stop()?.destroy()
        return launch()
    }

    /** Closes the app and starts it as a new process would: a fresh object graph over the same stored files. */
    protected fun restartProcess(): AppActivity {
        // Re-injects the running application with a new component before the activity restarts, so
        // the new activity gets new singletons while the database and prefs files stay.
        DaggerAppComponent.factory().create(app).inject(app as AppApplication)
        return restart()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls instead of waiting once: background results reach views only through the main looper,
     * so each round idles it first. Fails after the given seconds, 20 by default.
     */
    protected fun waitUntil(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    protected val AppActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.host)

    /** Types the code on the login screen and presses the login button. */
    protected fun AppActivity.typeCodeAndLogIn(code: String) {
        findViewById<TextView>(ru.zenvifen.login_feature.R.id.code).text = code
        findViewById<View>(ru.zenvifen.login_feature.R.id.loginBtn).performClick()
    }

    /** Logs in through the login screen and waits until the main screen shows the code's tickets. */
    protected fun logIn(code: String = "DEMO2026"): AppActivity {
        val activity = launch()
        activity.typeCodeAndLogIn(code)
        waitUntil("the main screen with tickets") {
            // personsCount reads checked-in/total, so a text ending in "/0" means no tickets are
            // loaded yet.
            activity.screen is MainFragment && !activity.text(MainR.id.personsCount).endsWith("/0")
        }
        return activity
    }

    protected fun AppActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Focuses the main screen's search field, which opens the ticket list, and types the query. */
    protected fun AppActivity.search(query: String) =
        findViewById<EditText>(MainR.id.searchField).run { requestFocus(); setText(query) }

    /** Searches for the one ticket, taps its row and returns the info dialog's view once the ticket shows. */
    protected fun AppActivity.openTicket(query: String): View {
        search(query)
        // The ticket list is a child of the main fragment in ticketsHost and exists only once the
        // search field has opened it.
        val tickets = screen!!.childFragmentManager.findFragmentById(MainR.id.ticketsHost)!!
        val list = tickets.requireView().findViewById<RecyclerView>(MainR.id.ticketsList)
        // Exactly one row is required, so the query must match a single ticket.
        waitUntil("one row for '$query'") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        idle()
        // The idle above commits the dialog transaction; until then the "ticketInfo" tag is not
        // found and !! throws.
        val info = tickets.childFragmentManager.findFragmentByTag("ticketInfo")!!.requireView()
        waitUntil("the ticket's info") {
            info.findViewById<TextView>(MainR.id.name).text.isNotEmpty() &&
                info.findViewById<TextView>(MainR.id.checkinBtn).text.isNotEmpty()
        }
        return info
    }

    protected fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Rows of the app's database table, each column by name. */
    protected fun rows(table: String): List<Map<String, Any?>> {
        // Opens the app's "maindb" read-only beside the running app. Every value comes back
        // through getString, so numbers compare as strings and NULL stays null.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("maindb").path, null, SQLiteDatabase.OPEN_READONLY)
        return db.use {
            it.rawQuery("SELECT * FROM $table", null).use { c ->
                generateSequence { if (c.moveToNext()) c else null }.map { row ->
                    (0 until row.columnCount).associate { i ->
                        row.getColumnName(i) to if (row.isNull(i)) null else row.getString(i)
                    }
                }.toList()
            }
        }
    }

    protected val prefs get() = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /** The ticket as the stub server holds it now. */
    protected fun serverTicket(id: Long, code: String = "DEMO2026"): JsonObject {
        val connection = URL("http://127.0.0.1:${server.port()}/api/tickets").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Asks for every change from 0 to Long.MAX_VALUE, so the reply holds the whole ticket set
        // and not just recent changes.
        connection.outputStream.use { it.write("code=$code&changes_from=0&changes_till=${Long.MAX_VALUE}".toByteArray()) }
        val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        // first throws NoSuchElementException if the server holds no ticket with this id.
        return JsonParser().parse(body).asJsonObject.getAsJsonArray("tickets")
            .map { it.asJsonObject }.first { it["id"].asLong == id }
    }
}
