package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.MergedTicketsController;

/**
 * Creates a new GetMergedTicketsUseCase on every get(); the controller is requested from its
 * provider each time, so sharing depends on that provider.
 */
public final class GetMergedTicketsUseCase_Factory implements Factory<GetMergedTicketsUseCase> {
  /**
   * The provider is kept, not the controller, so nothing is resolved until get().
   */
  private final Provider<MergedTicketsController> controllerProvider;

  public GetMergedTicketsUseCase_Factory(
      Provider<MergedTicketsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GetMergedTicketsUseCase get() {
    return newInstance(controllerProvider.get());
  }

  public static GetMergedTicketsUseCase_Factory create(
      Provider<MergedTicketsController> controllerProvider) {
    return new GetMergedTicketsUseCase_Factory(controllerProvider);
  }

  /**
   * Builds the use case from a controller already in hand, without going through a provider.
   */
  public static GetMergedTicketsUseCase newInstance(MergedTicketsController controller) {
    return new GetMergedTicketsUseCase(controller);
  }
}
