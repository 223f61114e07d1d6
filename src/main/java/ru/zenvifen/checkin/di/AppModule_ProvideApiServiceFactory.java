/*
 * Supplies an ApiService on each get call by asking the provider for an EndpointProvider and
 * passing it to AppModule.provideApiService. Nothing is cached here, and a null result from the
 * module fails at once with a NullPointerException carrying the message below.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.api.ApiService;
import ru.zenvifen.api.EndpointProvider;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<EndpointProvider> endpointProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module,
      Provider<EndpointProvider> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ApiService get() {
    // The EndpointProvider is fetched anew on every call, so any sharing depends on how that
    // provider is bound.
    return provideApiService(module, endpointProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module,
      Provider<EndpointProvider> endpointProvider) {
    return new AppModule_ProvideApiServiceFactory(module, endpointProvider);
  }

  /**
   * Callers that already hold an EndpointProvider can use this static form and still get the same
   * null check.
   */
  public static ApiService provideApiService(AppModule instance, EndpointProvider endpointProvider) {
    return Preconditions.checkNotNull(instance.provideApiService(endpointProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
