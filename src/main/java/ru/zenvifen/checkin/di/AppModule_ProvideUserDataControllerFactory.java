/*
 * Builds the UserDataController from an ApiService and a UserDataController.UserDataHolder. get()
 * resolves both through providers, and AppModule.provideUserDataController combines them, with a
 * null return rejected. The holder is the type supplied by AppModule_ProvideUserDataHolderFactory.
 * The controller type is an input to the events, tickets and QR ticket events factories.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.api.ApiService;
import ru.zenvifen.domain.user.UserDataController;

public final class AppModule_ProvideUserDataControllerFactory implements Factory<UserDataController> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserDataController.UserDataHolder> userDataHolderProvider;

  public AppModule_ProvideUserDataControllerFactory(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserDataController.UserDataHolder> userDataHolderProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userDataHolderProvider = userDataHolderProvider;
  }

  @Override
  public UserDataController get() {
    // The API service provider runs before the holder provider, by left-to-right argument order.
    // No controller is stored, so repeated get() calls reach the module each time.
    return provideUserDataController(module, apiServiceProvider.get(), userDataHolderProvider.get());
  }

  public static AppModule_ProvideUserDataControllerFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserDataController.UserDataHolder> userDataHolderProvider) {
    return new AppModule_ProvideUserDataControllerFactory(module, apiServiceProvider, userDataHolderProvider);
  }

  public static UserDataController provideUserDataController(AppModule instance,
      ApiService apiService, UserDataController.UserDataHolder dataHolder) {
    return Preconditions.checkNotNull(instance.provideUserDataController(apiService, dataHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
