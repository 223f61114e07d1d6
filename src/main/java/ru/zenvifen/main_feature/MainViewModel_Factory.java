/*
 * Builds MainViewModel instances for Dagger from six providers: four use cases, an ErrorHandler
 * and a SharedMainViewModel. get asks each provider for a value at call time and passes the values
 * to newInstance, which calls the MainViewModel constructor in a fixed parameter order. create
 * only wraps the providers and resolves none of them.
 */
package ru.zenvifen.main_feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.core_ui.ErrorHandler;
import ru.zenvifen.usecases.EventsUseCase;
import ru.zenvifen.usecases.GetMergedTicketsUseCase;
import ru.zenvifen.usecases.RecognizeControlUseCase;
import ru.zenvifen.usecases.SyncUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetMergedTicketsUseCase> getMergedTicketsUseCaseProvider;

  private final Provider<EventsUseCase> eventsUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This factory calls get on the provider for every new view model, so whether view models share
   * one SharedMainViewModel depends on how that provider is bound.
   */
  private final Provider<SharedMainViewModel> sharedMainViewModelProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<RecognizeControlUseCase> recognizeControlUseCaseProvider;

  public MainViewModel_Factory(Provider<GetMergedTicketsUseCase> getMergedTicketsUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<RecognizeControlUseCase> recognizeControlUseCaseProvider) {
    this.getMergedTicketsUseCaseProvider = getMergedTicketsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sharedMainViewModelProvider = sharedMainViewModelProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.recognizeControlUseCaseProvider = recognizeControlUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call invokes every provider's get in constructor argument order, and nothing is cached
    // here, so two calls build two separate view models.
    return newInstance(getMergedTicketsUseCaseProvider.get(), eventsUseCaseProvider.get(), errorHandlerProvider.get(), sharedMainViewModelProvider.get(), syncUseCaseProvider.get(), recognizeControlUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static MainViewModel_Factory create(
      Provider<GetMergedTicketsUseCase> getMergedTicketsUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<RecognizeControlUseCase> recognizeControlUseCaseProvider) {
    return new MainViewModel_Factory(getMergedTicketsUseCaseProvider, eventsUseCaseProvider, errorHandlerProvider, sharedMainViewModelProvider, syncUseCaseProvider, recognizeControlUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build a MainViewModel without providers,
   * and the argument order must match the MainViewModel constructor.
   */
  public static MainViewModel newInstance(GetMergedTicketsUseCase getMergedTicketsUseCase,
      EventsUseCase eventsUseCase, ErrorHandler errorHandler,
      SharedMainViewModel sharedMainViewModel, SyncUseCase syncUseCase,
      RecognizeControlUseCase recognizeControlUseCase) {
    return new MainViewModel(getMergedTicketsUseCase, eventsUseCase, errorHandler, sharedMainViewModel, syncUseCase, recognizeControlUseCase);
  }
}
