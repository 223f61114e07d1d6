/*
 * Builds AuthUseCase objects for dependency injection from an InternetChecker and a
 * UserDataController. Each get() asks both providers for a value and passes them to newInstance,
 * which calls the constructor. create only wraps the providers, so nothing is resolved until get()
 * runs.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.InternetChecker;
import ru.zenvifen.domain.user.UserDataController;

public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final Provider<InternetChecker> checkerProvider;

  private final Provider<UserDataController> controllerProvider;

  public AuthUseCase_Factory(
      Provider<InternetChecker> checkerProvider,
      Provider<UserDataController> controllerProvider) {
    this.checkerProvider = checkerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AuthUseCase get() {
    // The checker is requested before the controller, matching the constructor's parameter order,
    // and a new AuthUseCase comes back on every call.
    return newInstance(checkerProvider.get(), controllerProvider.get());
  }

  public static AuthUseCase_Factory create(
      Provider<InternetChecker> checkerProvider,
      Provider<UserDataController> controllerProvider) {
    return new AuthUseCase_Factory(checkerProvider, controllerProvider);
  }

  public static AuthUseCase newInstance(
      InternetChecker checker, UserDataController controller) {
    return new AuthUseCase(checker, controller);
  }
}
