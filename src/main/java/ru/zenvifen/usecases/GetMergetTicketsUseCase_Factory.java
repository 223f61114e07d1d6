package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.MergedTicketsController;

/**
 * Creates a new GetMergetTicketsUseCase on every get(); the controller is requested from its
 * provider each time, so sharing depends on that provider.
 */
public final class GetMergetTicketsUseCase_Factory implements Factory<GetMergetTicketsUseCase> {
  private final Provider<MergedTicketsController> controllerProvider;

  public GetMergetTicketsUseCase_Factory(
      Provider<MergedTicketsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GetMergetTicketsUseCase get() {
    return newInstance(controllerProvider.get());
  }

  public static GetMergetTicketsUseCase_Factory create(
      Provider<MergedTicketsController> controllerProvider) {
    return new GetMergetTicketsUseCase_Factory(controllerProvider);
  }

  public static GetMergetTicketsUseCase newInstance(MergedTicketsController controller) {
    return new GetMergetTicketsUseCase(controller);
  }
}
