/*
 * Supplies a SharedMainViewModel from AppModule.provideSharedMainViewModel with no inputs, turning
 * a null into a NullPointerException. This class keeps no instance, so whether callers share one
 * view model is decided by the module, not here.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zenvifen.main_feature.SharedMainViewModel;

public final class AppModule_ProvideSharedMainViewModelFactory implements Factory<SharedMainViewModel> {
  private final AppModule module;

  public AppModule_ProvideSharedMainViewModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedMainViewModel get() {
    return provideSharedMainViewModel(module);
  }

  public static AppModule_ProvideSharedMainViewModelFactory create(AppModule module) {
    return new AppModule_ProvideSharedMainViewModelFactory(module);
  }

  public static SharedMainViewModel provideSharedMainViewModel(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedMainViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
