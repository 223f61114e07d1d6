package ru.zenvifen.main_feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.core_ui.ErrorHandler;
import ru.zenvifen.usecases.EventsUseCase;
import ru.zenvifen.usecases.GetMergetTicketsUseCase;
import ru.zenvifen.usecases.RecongizeControlUseCase;
import ru.zenvifen.usecases.SyncUseCase;

/**
 * Builds MainViewModel from six providers, taking a fresh value from each on every get().
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetMergetTicketsUseCase> getMergetTicketsUseCaseProvider;

  private final Provider<EventsUseCase> eventsUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SharedMainViewModel> sharedMainViewModelProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<RecongizeControlUseCase> recongizeControlUseCaseProvider;

  public MainViewModel_Factory(Provider<GetMergetTicketsUseCase> getMergetTicketsUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<RecongizeControlUseCase> recongizeControlUseCaseProvider) {
    this.getMergetTicketsUseCaseProvider = getMergetTicketsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    // Whether SharedMainViewModel is shared with other classes depends on the scope of the
    // provider passed in; this factory adds no caching.
    this.sharedMainViewModelProvider = sharedMainViewModelProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.recongizeControlUseCaseProvider = recongizeControlUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow the MainViewModel constructor order, so any change to that constructor must
    // be matched here and in newInstance.
    return newInstance(getMergetTicketsUseCaseProvider.get(), eventsUseCaseProvider.get(), errorHandlerProvider.get(), sharedMainViewModelProvider.get(), syncUseCaseProvider.get(), recongizeControlUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetMergetTicketsUseCase> getMergetTicketsUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<RecongizeControlUseCase> recongizeControlUseCaseProvider) {
    return new MainViewModel_Factory(getMergetTicketsUseCaseProvider, eventsUseCaseProvider, errorHandlerProvider, sharedMainViewModelProvider, syncUseCaseProvider, recongizeControlUseCaseProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the dependencies.
   */
  public static MainViewModel newInstance(GetMergetTicketsUseCase getMergetTicketsUseCase,
      EventsUseCase eventsUseCase, ErrorHandler errorHandler,
      SharedMainViewModel sharedMainViewModel, SyncUseCase syncUseCase,
      RecongizeControlUseCase recongizeControlUseCase) {
    return new MainViewModel(getMergetTicketsUseCase, eventsUseCase, errorHandler, sharedMainViewModel, syncUseCase, recongizeControlUseCase);
  }
}
