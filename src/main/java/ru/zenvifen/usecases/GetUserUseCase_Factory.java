/*
 * Supplies GetUserUseCase objects from a single UserDataController provider. create wraps the
 * provider, and each get() resolves the controller and passes it to newInstance, which constructs
 * the use case, so every call yields a new object.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.user.UserDataController;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserDataController> controllerProvider;

  public GetUserUseCase_Factory(Provider<UserDataController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(controllerProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserDataController> controllerProvider) {
    return new GetUserUseCase_Factory(controllerProvider);
  }

  public static GetUserUseCase newInstance(UserDataController controller) {
    return new GetUserUseCase(controller);
  }
}
