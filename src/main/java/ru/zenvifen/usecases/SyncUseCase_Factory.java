/*
 * Supplies SyncUseCase objects from a TicketsController and an EventsController. The factory holds
 * the providers and resolves them on every get(), which passes the tickets controller and then the
 * events controller to newInstance. newInstance calls the constructor, so each request produces a
 * new use case.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.TicketsController;

public final class SyncUseCase_Factory implements Factory<SyncUseCase> {
  private final Provider<TicketsController> ticketsControllerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public SyncUseCase_Factory(
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.ticketsControllerProvider = ticketsControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public SyncUseCase get() {
    return newInstance(ticketsControllerProvider.get(), eventsControllerProvider.get());
  }

  public static SyncUseCase_Factory create(
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider) {
    // create has the same effect as calling the public constructor with these two providers.
    return new SyncUseCase_Factory(ticketsControllerProvider, eventsControllerProvider);
  }

  public static SyncUseCase newInstance(TicketsController ticketsController,
      EventsController eventsController) {
    return new SyncUseCase(ticketsController, eventsController);
  }
}
