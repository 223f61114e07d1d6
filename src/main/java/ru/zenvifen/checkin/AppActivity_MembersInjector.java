/*
 * Fills the dependency fields of an AppActivity. When injectMembers runs, each of the five
 * providers is asked for an instance, and the result is written straight into the matching field
 * on the activity. The static inject methods each perform one assignment, so code that already
 * holds an instance can set a single field without a provider. Fields are set in a fixed order,
 * android injector first and router last, and no value is null-checked here.
 */
package ru.zenvifen.checkin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.core_ui.ErrorHandler;
import ru.zenvifen.core_ui.Router;
import ru.zenvifen.usecases.GetUserUseCase;
import ru.zenvifen.usecases.StartupLoadingUseCase;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  /**
   * Each provider is asked again on every injectMembers call, so whether the activity gets a
   * shared or a fresh object depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<StartupLoadingUseCase> startupLoadingUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  public AppActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<StartupLoadingUseCase> startupLoadingUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.startupLoadingUseCaseProvider = startupLoadingUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached, unlike RouterImpl_Factory.create,
   * which hands back one shared instance.
   */
  public static MembersInjector<AppActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<StartupLoadingUseCase> startupLoadingUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Router> routerProvider) {
    return new AppActivity_MembersInjector(androidInjectorProvider, getUserUseCaseProvider, startupLoadingUseCaseProvider, errorHandlerProvider, routerProvider);
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // If a provider throws, injection stops at that point: earlier fields stay set and later ones
    // are left untouched.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectStartupLoadingUseCase(instance, startupLoadingUseCaseProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so AppActivity must keep this field visible to its package rather
   * than private; the same holds for the four setters below.
   */
  public static void injectAndroidInjector(AppActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectGetUserUseCase(AppActivity instance, GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectStartupLoadingUseCase(AppActivity instance,
      StartupLoadingUseCase startupLoadingUseCase) {
    instance.startupLoadingUseCase = startupLoadingUseCase;
  }

  public static void injectErrorHandler(AppActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRouter(AppActivity instance, Router router) {
    instance.router = router;
  }
}
