/*
 * Builds a custom Material transient bar that shows a status icon and a message from
 * result_message_layout instead of the default snackbar look. Each companion factory inflates that
 * layout, wraps it in a MessageSnackBar, sets a duration and a tap-to-dismiss listener, and then
 * fills in the icon and the text. makeNegative always shows the negative style with a free-form
 * message. make chooses the style and the text from an EventsUseCase Event. The init block runs
 * inside the constructor, so its duration is overwritten by whichever factory built the bar.
 * Neither factory calls show, so the caller must.
 */
package ru.zenvifen.main_feature.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL
import com.google.android.material.snackbar.ContentViewCallback

import ru.zenvifen.main_feature.R
import ru.zenvifen.usecases.EventsUseCase.Event

class MessageSnackBar(parent: ViewGroup, content: View) :
    BaseTransientBottomBar<MessageSnackBar>(
        parent,
        content,
        object :
            ContentViewCallback {
            /**
             * Left empty, so the content view gets no animation of its own beyond what the base
             * bar does.
             */
            override fun animateContentIn(delay: Int, duration: Int) {

            }

            override fun animateContentOut(delay: Int, duration: Int) {

            }

        }) {
    companion object {
        fun makeNegative(parent: ViewGroup, message: String): MessageSnackBar {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            // attachToParent is false because the base bar adds the view to its own container.
            val view = inflater.inflate(R.layout.result_message_layout, parent, false)
            val snackbar = MessageSnackBar(parent, view).also {
                // A short duration for plain error messages, against LENGTH_LONG for event
                // results.
                it.setDuration(LENGTH_SHORT)
                // Tapping anywhere on the message dismisses it with the manual dismiss event,
                // which is reported to any registered callbacks.
                view.setOnClickListener { _ ->
                    it.dispatchDismiss(DISMISS_EVENT_MANUAL)
                }
            }
            val imageStatus = view.findViewById<ImageView>(R.id.statusImg)
            val statusTV = view.findViewById<TextView>(R.id.statusTv)
            statusTV.text = message
            imageStatus.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.message_background_negative)
            imageStatus.setImageResource(R.drawable.ic_cross_vr)
            return snackbar
        }

        fun make(
            parent: ViewGroup,
            eventResult: Event,
            clickListener: () -> Unit = {}
        ): MessageSnackBar {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.result_message_layout, parent, false)
            val snackbar = MessageSnackBar(parent, view).also {
                it.setDuration(LENGTH_LONG)
                view.setOnClickListener { _ ->
                    it.dispatchDismiss(DISMISS_EVENT_MANUAL)
                    // Runs after the dismissal is dispatched. The default is a no-op.
                    clickListener()
                }
            }

            val imageStatus = view.findViewById<ImageView>(R.id.statusImg)
            val statusTV = view.findViewById<TextView>(R.id.statusTv)
            // The when covers each Event subtype. JustEvent sets no icon, so it keeps whatever the
            // layout inflates.
            when (eventResult) {
                is Event.Success -> {
                    imageStatus.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.message_background_positive)
                    imageStatus.setImageResource(R.drawable.ic_check_vr)
                    val ticket = eventResult.ticket
                    // For a ticket with id 7 and barcode B, the text is the name, a comma and the
                    // success string, then a new line with "#7:B".
                    statusTV.text =
                        "${ticket.name}, ${context.getString(R.string.message_success)}\n#${ticket.id}:${ticket.barcode}"
                }
                is Event.AlreadyCheckin -> {
                    setCross(imageStatus)
                    val ticket = eventResult.ticket
                    statusTV.text =
                        "${ticket.name}, ${context.getString(R.string.message_already)}\n#${ticket.id}:${ticket.barcode}"
                }
                is Event.IncorrectTicketType -> {
                    setCross(imageStatus)
                    // These two cases carry no ticket, so only a fixed string is shown.
                    statusTV.text = context.getString(R.string.message_incorrect_type)
                }
                is Event.UnknownEvent -> {
                    setCross(imageStatus)
                    statusTV.text = context.getString(R.string.message_unknown)
                }
                is Event.JustEvent -> {
                    val ticket = eventResult.ticket
                    statusTV.text = "${ticket.name}\n#${ticket.id}:${ticket.barcode}"
                }
            }
            return snackbar
        }

        /**
         * Uses the view's own context, so the caller does not need to pass a context.
         */
        private fun setCross(imageView: ImageView) {
            imageView.backgroundTintList =
                ContextCompat.getColorStateList(imageView.context, R.color.message_background_negative)
            imageView.setImageResource(R.drawable.ic_cross_vr)
        }
    }

    init {
        // Overwritten by LENGTH_SHORT or LENGTH_LONG in the factories.
        duration = LENGTH_INDEFINITE
        // The bar's container is made transparent and unpadded, so only the inflated layout's own
        // background and spacing show.
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
    }
}
