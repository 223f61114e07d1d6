/*
 * Supplies an InternetChecker by calling AppModule.provideInternetChecker, which takes no inputs,
 * and turns a null return into a NullPointerException.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zenvifen.domain.InternetChecker;

public final class AppModule_ProvideInternetCheckerFactory implements Factory<InternetChecker> {
  private final AppModule module;

  public AppModule_ProvideInternetCheckerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InternetChecker get() {
    return provideInternetChecker(module);
  }

  public static AppModule_ProvideInternetCheckerFactory create(AppModule module) {
    return new AppModule_ProvideInternetCheckerFactory(module);
  }

  /**
   * Static, so code that holds a module can get a checked InternetChecker without building a
   * factory; each call reaches the module anew.
   */
  public static InternetChecker provideInternetChecker(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideInternetChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
