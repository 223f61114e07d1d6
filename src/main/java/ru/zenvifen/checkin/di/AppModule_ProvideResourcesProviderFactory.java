/*
 * Supplies a ResourcesProvider for Dagger. get() takes a Context from its provider and passes it
 * to AppModule.provideResourcesProvider, which throws a NullPointerException with the fixed
 * message if the module returns null.
 */
package ru.zenvifen.checkin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.core_ui.ResourcesProvider;

public final class AppModule_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // The Context is resolved on every call and not kept, so this factory holds only the module
    // and the provider reference.
    return provideResourcesProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideResourcesProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesProviderFactory(module, contextProvider);
  }

  public static ResourcesProvider provideResourcesProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResourcesProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
