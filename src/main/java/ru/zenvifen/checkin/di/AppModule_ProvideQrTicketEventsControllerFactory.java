/*
 * Builds the QrTicketEventsController, which takes the largest set of inputs among these AppModule
 * factories: a Context, the merged tickets, tickets and events controllers, a QrPipeline and a
 * UserDataController. get() pulls all six from their providers and passes them to
 * AppModule.provideQrTicketEventsController, which must not return null. MergedTicketsController
 * is supplied by a factory that also takes an EventsController and a TicketsController. Those two
 * types therefore reach this module both directly and through the merged controller.
 */
package ru.zenvifen.checkin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.MergedTicketsController;
import ru.zenvifen.domain.QrTicketEventsController;
import ru.zenvifen.domain.TicketsController;
import ru.zenvifen.domain.qr.QrPipeline;
import ru.zenvifen.domain.user.UserDataController;

public final class AppModule_ProvideQrTicketEventsControllerFactory implements Factory<QrTicketEventsController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept alongside the separate tickets and events providers below. This class does not check that
   * they yield the instances the merged controller was built from.
   */
  private final Provider<MergedTicketsController> mergedTicketsControllerProvider;

  private final Provider<TicketsController> ticketsControllerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<QrPipeline> qrPipelineProvider;

  private final Provider<UserDataController> userDataControllerProvider;

  public AppModule_ProvideQrTicketEventsControllerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<MergedTicketsController> mergedTicketsControllerProvider,
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<QrPipeline> qrPipelineProvider,
      Provider<UserDataController> userDataControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mergedTicketsControllerProvider = mergedTicketsControllerProvider;
    this.ticketsControllerProvider = ticketsControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.qrPipelineProvider = qrPipelineProvider;
    this.userDataControllerProvider = userDataControllerProvider;
  }

  @Override
  public QrTicketEventsController get() {
    // All six providers are called in parameter order, Context first and UserDataController last,
    // before the module method runs. An exception from any of them aborts construction, and the
    // later providers are not called.
    return provideQrTicketEventsController(module, contextProvider.get(), mergedTicketsControllerProvider.get(), ticketsControllerProvider.get(), eventsControllerProvider.get(), qrPipelineProvider.get(), userDataControllerProvider.get());
  }

  public static AppModule_ProvideQrTicketEventsControllerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<MergedTicketsController> mergedTicketsControllerProvider,
      Provider<TicketsController> ticketsControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<QrPipeline> qrPipelineProvider,
      Provider<UserDataController> userDataControllerProvider) {
    return new AppModule_ProvideQrTicketEventsControllerFactory(module, contextProvider, mergedTicketsControllerProvider, ticketsControllerProvider, eventsControllerProvider, qrPipelineProvider, userDataControllerProvider);
  }

  public static QrTicketEventsController provideQrTicketEventsController(AppModule instance,
      Context context, MergedTicketsController mergedTicketsController,
      TicketsController ticketsController, EventsController eventsController,
      QrPipeline qrPipeline, UserDataController userDataController) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // an injection site.
    return Preconditions.checkNotNull(instance.provideQrTicketEventsController(context, mergedTicketsController, ticketsController, eventsController, qrPipeline, userDataController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
