/*
 * Supplies StartupLoadingUseCase objects that combine the tickets, events and user data
 * controllers. The constructor and create only keep the three providers. Each get() resolves them
 * and passes them to newInstance, which calls the constructor. A new use case comes back every
 * time, while whether the controllers are shared depends on the providers.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.TicketsController;
import ru.zenvifen.domain.user.UserDataController;

public final class StartupLoadingUseCase_Factory implements Factory<StartupLoadingUseCase> {
  private final Provider<TicketsController> ticketsControllerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<UserDataController> userDataControllerProvider;

  public StartupLoadingUseCase_Factory(
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<UserDataController> userDataControllerProvider) {
    this.ticketsControllerProvider = ticketsControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.userDataControllerProvider = userDataControllerProvider;
  }

  @Override
  public StartupLoadingUseCase get() {
    // The providers are queried in the order tickets, events, user data, the same order that
    // newInstance and the constructor take them.
    return newInstance(ticketsControllerProvider.get(), eventsControllerProvider.get(), userDataControllerProvider.get());
  }

  public static StartupLoadingUseCase_Factory create(
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<UserDataController> userDataControllerProvider) {
    return new StartupLoadingUseCase_Factory(ticketsControllerProvider, eventsControllerProvider, userDataControllerProvider);
  }

  public static StartupLoadingUseCase newInstance(
      TicketsController ticketsController, EventsController eventsController,
      UserDataController userDataController) {
    // newInstance is the single place where the constructor is called, so get() and direct callers
    // build the use case the same way.
    return new StartupLoadingUseCase(ticketsController, eventsController, userDataController);
  }
}
