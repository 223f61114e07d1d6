/*
 * Combines the events and tickets controllers into a MergedTicketsController. get() resolves an
 * EventsController and a TicketsController through their providers and passes both to
 * AppModule.provideMergedTicketsController, whose result must be non-null. The merged controller
 * can therefore be built only after both underlying controllers can be built.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.MergedTicketsController;
import ru.zenvifen.domain.TicketsController;

public final class AppModule_ProvideMergedTicketsControllerFactory implements Factory<MergedTicketsController> {
  private final AppModule module;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<TicketsController> ticketsControllerProvider;

  public AppModule_ProvideMergedTicketsControllerFactory(AppModule module,
      Provider<EventsController> eventsControllerProvider,
      Provider<TicketsController> ticketsControllerProvider) {
    this.module = module;
    this.eventsControllerProvider = eventsControllerProvider;
    this.ticketsControllerProvider = ticketsControllerProvider;
  }

  @Override
  public MergedTicketsController get() {
    // The events provider is called before the tickets provider, because Java evaluates arguments
    // left to right. If either provider throws, the module method is never reached.
    return provideMergedTicketsController(module, eventsControllerProvider.get(), ticketsControllerProvider.get());
  }

  public static AppModule_ProvideMergedTicketsControllerFactory create(AppModule module,
      Provider<EventsController> eventsControllerProvider,
      Provider<TicketsController> ticketsControllerProvider) {
    return new AppModule_ProvideMergedTicketsControllerFactory(module, eventsControllerProvider, ticketsControllerProvider);
  }

  public static MergedTicketsController provideMergedTicketsController(AppModule instance,
      EventsController eventsController, TicketsController ticketsController) {
    // A null from the module surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMergedTicketsController(eventsController, ticketsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
