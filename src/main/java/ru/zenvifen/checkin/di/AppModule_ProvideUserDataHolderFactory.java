/*
 * Supplies the UserDataController.UserDataHolder that the user data controller factory takes as
 * input. AppModule.provideUserDataHolder builds it from a Context fetched through the Context
 * provider, and a null result from the module is turned into a NullPointerException.
 */
package ru.zenvifen.checkin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.domain.user.UserDataController;

public final class AppModule_ProvideUserDataHolderFactory implements Factory<UserDataController.UserDataHolder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserDataHolderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataController.UserDataHolder get() {
    // The Context is requested on each get() and passed straight on; this class keeps neither the
    // Context nor the holder.
    return provideUserDataHolder(module, contextProvider.get());
  }

  public static AppModule_ProvideUserDataHolderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserDataHolderFactory(module, contextProvider);
  }

  public static UserDataController.UserDataHolder provideUserDataHolder(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserDataHolder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
