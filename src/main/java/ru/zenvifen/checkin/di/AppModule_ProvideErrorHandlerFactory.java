/*
 * Supplies an ErrorHandler to Dagger by calling AppModule.provideErrorHandler, which takes no
 * inputs, and failing with a NullPointerException if that method returns null. No result is stored
 * here, so every get() call reaches the module again.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zenvifen.core_ui.ErrorHandler;

public final class AppModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module);
  }

  public static AppModule_ProvideErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler provideErrorHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
