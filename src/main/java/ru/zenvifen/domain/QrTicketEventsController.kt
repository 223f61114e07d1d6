/*
 * Turns QR and barcode scan results into check-in events and records check-ins, also accepting
 * manual check-in or check-out requests. In init, each scan from the QR pipeline is resolved to a
 * ticket through the merged ticket lookup and handled by handleTicket. The resulting Event is
 * pushed into one shared processor that callers read through subscribe. When autoCheckin is on, an
 * allowed ticket that is not yet checked in is written through the events controller before
 * Success is emitted. The autoCheckin flag is kept in shared preferences.
 */
package ru.zenvifen.domain

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zenvifen.data.Ticket
import ru.zenvifen.domain.qr.QrPipeline
import ru.zenvifen.domain.user.UserDataController

/**
 * Turns scan results into check-in events and records check-ins.
 */
class QrTicketEventsController @Inject constructor(
        private val context: Context,
        private val mergedTicketsController: MergedTicketsController,
        private val ticketsController: TicketsController,
        private val eventsController: EventsController,
        private val qrPipeline: QrPipeline,
        private val userDataController: UserDataController
) {
    private val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    /**
     * A hot processor: events emitted while nobody is subscribed are not replayed to later
     * subscribers.
     */
    private val stream: PublishProcessor<Event> = PublishProcessor.create()

    /**
     * The setter writes every change to preferences, so the flag survives restarts; the read in
     * init also passes through this setter and stores the value again.
     */
    var autoCheckin: Boolean = true
        set(value) {
            field = value
            prefs.edit().putBoolean("autocheckin", value).apply()
        }

    sealed class Event {
        data class Success(val ticket: Ticket) : Event()

        data class AlreadyCheckin(val ticket: Ticket) : Event()

        data class JustEvent(val ticket: Ticket) : Event()

        data class IncorrectTicketType(val ticket: Ticket) : Event()

        object UnknownEvent : Event()
    }

    init {
        autoCheckin = prefs.getBoolean("autocheckin", true)
        // Because of flatMap, results of scans whose lookups finish at different times may reach
        // the stream in a different order from the scans.
        qrPipeline.subscribe()
                .flatMap {
                    when (it) {
                        is QrPipeline.QrEvent.Qr -> handleTicket(mergedTicketsController.findTicketById(it.ticketId))
                        is QrPipeline.QrEvent.Bar -> handleTicket(mergedTicketsController.findTicketByBarcode(it.barcode))
                        is QrPipeline.QrEvent.QrError -> Flowable.just(Event.UnknownEvent)
                    }
                }
                .subscribe(stream)
    }

    fun subscribe(): Flowable<Event> = stream

    /**
     * Adds a check-in (or check-out) event for the ticket without scanning.
     */
    fun addCustomEvent(ticket: Ticket, toCheckIn: Boolean) {
        // The timestamp is in whole seconds; updateTickets() yields a Single that is true only
        // when the ticket refresh succeeds.
        eventsController.addEvent(
                EventsController.Event(ticket.id, toCheckIn, System.currentTimeMillis() / 1000),
                updateTickets()
        ).subscribeOn(Schedulers.io()).subscribe()
    }

    private fun handleTicket(foundTicket: Single<MergedTicketsController.FoundTicket>): Flowable<Event> {
        // A lookup with no ticket yields UnknownEvent whatever autoCheckin is set to.
        return foundTicket.toFlowable()
                .flatMap { ft ->
                    when (val ticket = ft.ticket) {
                        null -> Flowable.just(Event.UnknownEvent)
                        else -> {
                            if (autoCheckin) {
                                when {
                                    // The type check comes before the checked-in check, so a
                                    // disallowed ticket that is already checked in yields
                                    // IncorrectTicketType rather than AlreadyCheckin.
                                    !isAllowCheckin(ticket) -> Flowable.just(Event.IncorrectTicketType(ticket))
                                    ticket.checkedIn -> Flowable.just(Event.AlreadyCheckin(ticket))
                                    else -> eventsController.addEvent(
                                                EventsController.Event(ticket.id, true, System.currentTimeMillis() / 1000),
                                                updateTickets()
                                        ).andThen(Flowable.just(Event.Success(ticket)))
                                    }
                                } else {
                                    Flowable.just(Event.JustEvent(ticket))
                                }
                        }
                    }
                }
    }

    private fun updateTickets(): Single<Boolean> {
        // Any failure, whether an error signal or a non-Success result, becomes false, so this
        // Single never errors.
        return ticketsController.update(false).map { it is TicketsController.UpdateResult.Success }.onErrorReturnItem(false)
    }

    private fun isAllowCheckin(ticket: Ticket): Boolean {
        // With no user data the list is empty and any() is false, so every scanned ticket counts
        // as disallowed.
        return (userDataController.getUserData()?.ticketTypes ?: emptyList())
                .any { it.reId == ticket.ticketType && it.allowCheckin }
    }
}
