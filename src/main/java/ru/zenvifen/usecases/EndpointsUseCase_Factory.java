/*
 * Supplies EndpointsUseCase objects built around one EndpointProvider. create stores the provider,
 * and each get() fetches a value from it and hands it to newInstance, which calls the constructor
 * directly.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.api.EndpointProvider;

public final class EndpointsUseCase_Factory implements Factory<EndpointsUseCase> {
  private final Provider<EndpointProvider> endpointProvider;

  public EndpointsUseCase_Factory(Provider<EndpointProvider> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public EndpointsUseCase get() {
    // Whether successive use cases share one EndpointProvider depends only on what the wrapped
    // provider returns.
    return newInstance(endpointProvider.get());
  }

  public static EndpointsUseCase_Factory create(Provider<EndpointProvider> endpointProvider) {
    return new EndpointsUseCase_Factory(endpointProvider);
  }

  public static EndpointsUseCase newInstance(EndpointProvider endpointProvider) {
    return new EndpointsUseCase(endpointProvider);
  }
}
