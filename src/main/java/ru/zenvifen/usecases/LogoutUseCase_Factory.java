/*
 * Supplies LogoutUseCase objects, which depend on the user data, tickets, events and QR-ticket
 * events controllers plus the MainDB database. The constructor and create only store the five
 * providers, and nothing is resolved until get() runs. get() then hands the results to newInstance
 * in constructor order, and newInstance calls the LogoutUseCase constructor. Each call therefore
 * returns a new use case whose collaborators are whatever the providers return at that time.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.QrTicketEventsController;
import ru.zenvifen.domain.TicketsController;
import ru.zenvifen.domain.db.MainDB;
import ru.zenvifen.domain.user.UserDataController;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UserDataController> userDataControllerProvider;

  private final Provider<TicketsController> ticketsControllerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<QrTicketEventsController> qrTicketEventsControllerProvider;

  private final Provider<MainDB> dbProvider;

  public LogoutUseCase_Factory(
      Provider<UserDataController> userDataControllerProvider,
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<QrTicketEventsController> qrTicketEventsControllerProvider,
      Provider<MainDB> dbProvider) {
    this.userDataControllerProvider = userDataControllerProvider;
    this.ticketsControllerProvider = ticketsControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.qrTicketEventsControllerProvider = qrTicketEventsControllerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The providers are called left to right: user data, tickets, events, QR-ticket events, then
    // the database. If one of them throws, construction stops before the later ones run.
    return newInstance(userDataControllerProvider.get(), ticketsControllerProvider.get(), eventsControllerProvider.get(), qrTicketEventsControllerProvider.get(), dbProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<UserDataController> userDataControllerProvider,
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<QrTicketEventsController> qrTicketEventsControllerProvider,
      Provider<MainDB> dbProvider) {
    return new LogoutUseCase_Factory(userDataControllerProvider, ticketsControllerProvider, eventsControllerProvider, qrTicketEventsControllerProvider, dbProvider);
  }

  /**
   * Can be called directly when the caller already holds all five objects, bypassing the providers
   * entirely.
   */
  public static LogoutUseCase newInstance(
      UserDataController userDataController, TicketsController ticketsController,
      EventsController eventsController, QrTicketEventsController qrTicketEventsController,
      MainDB db) {
    return new LogoutUseCase(userDataController, ticketsController, eventsController, qrTicketEventsController, db);
  }
}
