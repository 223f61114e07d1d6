/*
 * Supplies an EndpointProvider on each get call by asking the provider for a Context and passing
 * it to AppModule.provideEndpointProvider. Nothing is cached here, and a null result from the
 * module fails at once with a NullPointerException carrying the message below.
 */
package ru.zenvifen.checkin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.api.EndpointProvider;

public final class AppModule_ProvideEndpointProviderFactory implements Factory<EndpointProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideEndpointProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointProvider get() {
    // The Context is fetched anew on every call, so any sharing depends on how that provider is
    // bound.
    return provideEndpointProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideEndpointProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideEndpointProviderFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static form and still get the same null
   * check.
   */
  public static EndpointProvider provideEndpointProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideEndpointProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
