/*
 * Compound view that inflates its own layout of a check-in button and an undo button, and shows
 * whichever of three states the owner sets: checked, unchecked or disabled. Clicks reach the owner
 * through checkinClickListener: true from the check-in button, and false only after the undo
 * dialog is confirmed. The view never changes its own state, so the owner must call a setState
 * method after handling a click.
 */
package ru.zenvifen.main_feature.tickets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import java.text.SimpleDateFormat
import ru.zenvifen.main_feature.R

class CheckinButton : LinearLayout {
    /**
     * Formats in the device's default time zone and locale, and expects epoch milliseconds.
     */
    private val dateFormatter = SimpleDateFormat("HH:mm")

    private lateinit var checkinBtn: Button
    private lateinit var uncheckinBtn: ImageButton

    /**
     * The default is a no-op, so clicks made before the owner assigns a listener do nothing.
     */
    var checkinClickListener: (isCheckin: Boolean) -> Unit = {}

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { init() }

    /**
     * Every constructor calls this, so both lateinit buttons are set before any setState method
     * can run.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.checkin_btn_layout, this, true)

        checkinBtn = findViewById(R.id.checkinBtn)
        checkinBtn.setOnClickListener { checkinClickListener.invoke(true) }

        uncheckinBtn = findViewById(R.id.unchekingBtn)
        // Undoing a check-in asks for confirmation first
        uncheckinBtn.setOnClickListener {
            AlertDialog.Builder(context, R.style.UncheckDialog)
                .setMessage(R.string.uncheking_confirm_text)
                .setPositiveButton(R.string.uncheking_confirm_ok) { _, _ -> checkinClickListener.invoke(false) }
                .setNegativeButton(R.string.uncheking_confirm_cancel) { _, _ -> }
                .show()
        }
    }

    /**
     * Example: 60000 ms formats as 00:01 when the device time zone is UTC.
     */
    fun setStateChecked(checkedInTimestamp: Long) {
        this.checkinBtn.isEnabled = false
        this.checkinBtn.text = context.getString(R.string.checkin_at_btn, dateFormatter.format(checkedInTimestamp))

        this.uncheckinBtn.isEnabled = true
        this.uncheckinBtn.visibility = View.VISIBLE
    }

    fun setStateUnChecked() {
        this.checkinBtn.isEnabled = true
        this.checkinBtn.text = context.getString(R.string.checkin_btn)

        this.uncheckinBtn.isEnabled = false
        this.uncheckinBtn.visibility = View.GONE
    }

    /**
     * Both buttons are inert, and the undo button takes no space in the layout.
     */
    fun setStateDisabled() {
        this.checkinBtn.isEnabled = false
        this.checkinBtn.text = context.getString(R.string.incorrect_type_btn)

        this.uncheckinBtn.isEnabled = false
        this.uncheckinBtn.visibility = View.GONE
    }
}
