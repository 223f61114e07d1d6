/*
 * Supplies the Router by calling AppModule.provideRouter, which takes no arguments. A null return
 * fails with a NullPointerException, and nothing is cached, so each get() reaches the module.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zenvifen.core_ui.Router;

public final class AppModule_ProvideRouterFactory implements Factory<Router> {
  private final AppModule module;

  public AppModule_ProvideRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static AppModule_ProvideRouterFactory create(AppModule module) {
    return new AppModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
