/*
 * Supplies EventsUseCase objects that need a QrTicketEventsController and an EventsController. The
 * providers are held until get(), which resolves both and passes them to newInstance. create has
 * the same effect as the public constructor, and newInstance can also be called on its own with
 * ready objects.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.QrTicketEventsController;

public final class EventsUseCase_Factory implements Factory<EventsUseCase> {
  private final Provider<QrTicketEventsController> qrTicketEventsControllerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public EventsUseCase_Factory(
      Provider<QrTicketEventsController> qrTicketEventsControllerProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.qrTicketEventsControllerProvider = qrTicketEventsControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public EventsUseCase get() {
    // Both providers are queried on every call, so each returned use case gets whatever those
    // providers hand out at that moment. Java evaluates the arguments left to right, so the
    // QR-ticket controller is requested first.
    return newInstance(qrTicketEventsControllerProvider.get(), eventsControllerProvider.get());
  }

  public static EventsUseCase_Factory create(
      Provider<QrTicketEventsController> qrTicketEventsControllerProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new EventsUseCase_Factory(qrTicketEventsControllerProvider, eventsControllerProvider);
  }

  public static EventsUseCase newInstance(
      QrTicketEventsController qrTicketEventsController, EventsController eventsController) {
    return new EventsUseCase(qrTicketEventsController, eventsController);
  }
}
