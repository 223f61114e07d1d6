/*
 * Adapts the QR ticket event stream to this layer's own Event type. Each controller event maps
 * one-to-one to the matching Event and keeps the same ticket, so subscribers do not depend on the
 * controller's types. The auto check-in flag and custom events pass straight through to the same
 * controller, which holds that state.
 */
package ru.zenvifen.usecases

import io.reactivex.Flowable
import javax.inject.Inject
import ru.zenvifen.data.Ticket
import ru.zenvifen.domain.EventsController
import ru.zenvifen.domain.QrTicketEventsController

class EventsUseCase @Inject constructor(
    private val qrTicketEventsController: QrTicketEventsController,
    private val eventsController: EventsController
) {
    fun subscribe(): Flowable<Event> {
        return qrTicketEventsController.subscribe().map {
            // The when is an expression without else, so it must cover every controller event
            // kind. A new kind there stops this mapping compiling until a branch is added.
            when (it) {
                is QrTicketEventsController.Event.Success -> {
                    Event.Success(it.ticket)
                }
                is QrTicketEventsController.Event.AlreadyCheckin -> {
                    Event.AlreadyCheckin(it.ticket)
                }
                is QrTicketEventsController.Event.UnknownEvent -> {
                    // The controller's UnknownEvent has no ticket here, so it maps to the
                    // singleton object.
                    Event.UnknownEvent
                }
                is QrTicketEventsController.Event.JustEvent -> {
                    Event.JustEvent(it.ticket)
                }
                is QrTicketEventsController.Event.IncorrectTicketType -> {
                    Event.IncorrectTicketType(it.ticket)
                }
            }
        }
    }

    /**
     * Reads the controller's flag each call, so changes made through setAutoChecking or elsewhere
     * show up immediately.
     */
    fun isAutoChecking() = qrTicketEventsController.autoCheckin

    fun setAutoChecking(enabled: Boolean) {
        qrTicketEventsController.autoCheckin = enabled
    }

    fun addCustomEvent(ticket: Ticket, toCheckIn: Boolean) {
        // The ticket and toCheckIn flag reach the controller unchanged.
        qrTicketEventsController.addCustomEvent(ticket, toCheckIn)
    }

    sealed class Event {
        data class Success(val ticket: Ticket) : Event()
        data class AlreadyCheckin(val ticket: Ticket) : Event()
        object UnknownEvent : Event()
        data class JustEvent(val ticket: Ticket) : Event()
        data class IncorrectTicketType(val ticket: Ticket) : Event()
    }
}
