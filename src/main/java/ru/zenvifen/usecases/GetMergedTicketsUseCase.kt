/*
 * Turns MergedTicketsController streams into MergedTicket values of a ticket plus its dirty flag:
 * a search result list, one ticket by id, and a checked-in summary. Each result emits again
 * whenever the controller's Flowable emits.
 */
package ru.zenvifen.usecases

import io.reactivex.Flowable
import javax.inject.Inject
import ru.zenvifen.data.Ticket
import ru.zenvifen.domain.MergedTicketsController

class GetMergedTicketsUseCase @Inject constructor(
    private val mergedTicketsController: MergedTicketsController
) {


    data class MergedTicket(
        val ticket: Ticket,
        val dirtyFlag: Boolean
    )

    fun search(searchQuery: Flowable<String>): Flowable<List<MergedTicket>> {
        return mergedTicketsController.mergedWithSearch(searchQuery).map { list ->
            list.map {
                MergedTicket(it.ticket, it.dirtyFlag)
            }
        }
    }

    fun getByTicketId(ticketId: Long): Flowable<MergedTicket> {
        // Each emitted list is flattened and filtered, so every controller emission yields the
        // match again, and an unknown id emits nothing.
        return mergedTicketsController.subscribe().flatMapIterable {
            it
        }.filter {
            it.ticket.id == ticketId
        }.map {
            MergedTicket(it.ticket, it.dirtyFlag)
        }
    }

    fun getShortInfo(): Flowable<String> {
        return mergedTicketsController.subscribe().map {
            // Ten tickets with three checked in give "3/10"; an empty list gives "0/0".
            val total = it.size
            val checkedIn = it.count { mergedTicket ->
                mergedTicket.ticket.checkedIn
            }
            "$checkedIn/$total"
        }
    }

}
