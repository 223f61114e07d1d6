/*
 * Builds StartupLoadingViewModel instances from providers of its use case, router and error
 * handler. get resolves all three providers and constructs a new view model on every call.
 * newInstance does the same from values the caller has already resolved, with no providers
 * involved.
 */
package ru.zenvifen.startup_loading_feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.core_ui.ErrorHandler;
import ru.zenvifen.core_ui.Router;
import ru.zenvifen.usecases.StartupLoadingUseCase;

public final class StartupLoadingViewModel_Factory implements Factory<StartupLoadingViewModel> {
  private final Provider<StartupLoadingUseCase> startupLoadingUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StartupLoadingViewModel_Factory(
      Provider<StartupLoadingUseCase> startupLoadingUseCaseProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.startupLoadingUseCaseProvider = startupLoadingUseCaseProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StartupLoadingViewModel get() {
    return new StartupLoadingViewModel(startupLoadingUseCaseProvider.get(), routerProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Wraps the providers only; none is called until get runs.
   */
  public static StartupLoadingViewModel_Factory create(
      Provider<StartupLoadingUseCase> startupLoadingUseCaseProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StartupLoadingViewModel_Factory(startupLoadingUseCaseProvider, routerProvider, errorHandlerProvider);
  }

  public static StartupLoadingViewModel newInstance(
      StartupLoadingUseCase startupLoadingUseCase, Router router, ErrorHandler errorHandler) {
    return new StartupLoadingViewModel(startupLoadingUseCase, router, errorHandler);
  }
}
