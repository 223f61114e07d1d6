/*
 * Binds a list of merged tickets to rows in a RecyclerView and reports a tapped row's Ticket to
 * the given click listener. Each row shows the holder's name, then either the ticket-type name or
 * a check-in time, then the id and barcode. Text colors depend on whether the ticket is checked
 * in. tickets is a plain mutable list, and nothing here calls notify after it changes.
 */
package ru.zenvifen.main_feature.tickets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

import ru.zenvifen.data.Ticket
import ru.zenvifen.data.UserData
import ru.zenvifen.main_feature.R
import ru.zenvifen.usecases.GetMergedTicketsUseCase

class TicketsAdapter(
    private val context: Context,
    private val userData: UserData,
    private val clickListener: (ticket: Ticket) -> Unit
) : RecyclerView.Adapter<TicketsAdapter.ViewHolder>() {
    var tickets = ArrayList<GetMergedTicketsUseCase.MergedTicket>()

    /**
     * Uses the default locale and time zone, so the shown check-in time follows the device
     * settings.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.ticket_item_layout, parent, false))

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ticket = tickets[position].ticket

        // The listener is set again on every bind because holders are recycled, and each capture
        // holds only the ticket at this position.
        holder.container.setOnClickListener { clickListener(ticket) }

        holder.name.text = ticket.name
        holder.name.setTextColorRes(
            if (ticket.checkedIn) R.color.ticket_name_checkedin_color else R.color.ticket_name_not_checkedin_color
        )

        if (!ticket.checkedIn) {
            // If no type matches, the text is set to null and the row shows it as empty.
            holder.ticketName.text = userData.ticketTypes.firstOrNull { it.reId == ticket.ticketType }?.reName
        } else {
            // checkedInAt is in seconds
            val time = (ticket.checkedInAt?.times(1000L)) ?: 0L
            holder.ticketName.text =
                "✓ ${context.getString(R.string.tickets_checkin_at)} ${simpleDateFormat.format(time)}"
        }
        holder.ticketName.setTextColorRes(
            if (ticket.checkedIn) R.color.ticket_description_checkedin_color else R.color.ticket_description_not_checkedin_color
        )
        // The flag is hidden on every bind, so a recycled row never keeps an earlier visibility.
        holder.dirtyFlag.visibility = View.GONE

        holder.someIds.text = "#${ticket.id}:${ticket.barcode}"
        holder.someIds.setTextColorRes(
            if (ticket.checkedIn) R.color.ticket_description_checkedin_color else R.color.ticket_description_not_checkedin_color
        )
    }

    /**
     * Resolves the color resource through the view's own context before applying it.
     */
    private fun TextView.setTextColorRes(colorRes: Int) =
        this.setTextColor(ContextCompat.getColor(this.context, colorRes))

    /**
     * Looks up the child views once per inflated row, so binding does no findViewById calls.
     */
    data class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val container: View = item.findViewById(R.id.ticketItemContainer)
        val name: TextView = item.findViewById(R.id.name)
        val ticketName: TextView = item.findViewById(R.id.ticketName)
        val someIds: TextView = item.findViewById(R.id.someIds)
        val dirtyFlag: TextView = item.findViewById(R.id.dirtyFlag)
    }
}
