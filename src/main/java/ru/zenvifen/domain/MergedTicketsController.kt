/*
 * Merges the server ticket list with locally recorded check-in events, so each ticket shows its
 * newest event that the server has not reflected yet and is marked dirty. The result is cached in
 * a processor that starts empty. Lookups take its current value once, and search re-filters it
 * whenever the list or the query changes.
 */
package ru.zenvifen.domain

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import ru.zenvifen.data.Ticket
import timber.log.Timber

class MergedTicketsController @Inject constructor(
    private val ticketsController: TicketsController,
    private val eventsController: EventsController
) {
    private val merged = BehaviorProcessor.createDefault(emptyList<MergedTicket>())

    init {
        // Emits only after both sources have produced a value, then again on every change of
        // either; an error is logged and published as an empty list.
        Flowable.combineLatest(
            ticketsController.subscribe(),
            eventsController.subscribe(),
            BiFunction<List<Ticket>, List<EventsController.Event>, List<MergedTicket>> { tickets, events ->
                tickets.map { ticket ->
                    // The newest local event that the server state does not reflect yet
                    val lastUnsentEvent = events
                        .filter { it.ticketId == ticket.id && it.time > ticket.updatedAt }
                        .maxByOrNull { it.time }

                    // Example: a ticket updated at 100 with events at 90 and 120 takes check-in
                    // state and time from the event at 120 only.
                    if (lastUnsentEvent != null) {
                        MergedTicket(
                            ticket = ticket.copy(
                                checkedIn = lastUnsentEvent.toCheckin,
                                checkedInAt = lastUnsentEvent.time
                            ),
                            dirtyFlag = true
                        )
                    } else {
                        MergedTicket(ticket, false)
                    }
                }
            }
        )
            .doOnError { e -> Timber.e("Wrong transmit merged tickets: $e") }
            .onErrorReturnItem(emptyList())
            .subscribe(merged)
    }

    fun subscribe(): BehaviorProcessor<List<MergedTicket>> = merged

    /**
     * Yields a null ticket when nothing matches; if barcodes repeat, the first in list order wins.
     */
    fun findTicketByBarcode(barcode: String): Single<FoundTicket> {
        return mergedOrEmpty()
            .map { f -> FoundTicket(f.firstOrNull { it.ticket.barcode == barcode }?.ticket) }
    }

    fun findTicketById(id: Long): Single<FoundTicket> {
        return mergedOrEmpty()
            .map { f -> FoundTicket(f.firstOrNull { it.ticket.id == id }?.ticket) }
    }

    private fun mergedOrEmpty() = merged.first(emptyList())

    /**
     * Example: query "ab" becomes empty and keeps every ticket, while "abc" filters. Barcode
     * matching is case-sensitive; name and mail are not.
     */
    fun mergedWithSearch(searchQuery: Flowable<String>): Flowable<List<MergedTicket>> {
        return Flowable.combineLatest(
            merged,
            // Queries shorter than 3 characters are treated as empty
            searchQuery.map { if (it.length >= 3) it else "" },
            BiFunction<List<MergedTicket>, String, List<MergedTicket>> { mergedTickets, query ->
                mergedTickets.filter { (ticket, _) ->
                    query.isEmpty() ||
                            ticket.barcode.contains(query) ||
                            ticket.name.contains(query, true) ||
                            ticket.mail.contains(query, true)
                }
            }
        )
    }

    /**
     * Wraps a nullable ticket because RxJava 2 streams cannot emit null.
     */
    data class FoundTicket(val ticket: Ticket?)

    data class MergedTicket(val ticket: Ticket, val dirtyFlag: Boolean)
}
