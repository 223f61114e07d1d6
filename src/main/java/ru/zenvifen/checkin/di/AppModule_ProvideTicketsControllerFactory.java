/*
 * Builds a TicketsController from an ApiService, a UserDataController, a MainDB and a Context.
 * get() resolves each one through its provider, and the static provideTicketsController passes
 * them to AppModule and refuses a null result. It takes the same first three inputs as the events
 * controller factory, plus a Context. Its type is an input to both the merged tickets factory and
 * the QR ticket events factory.
 */
package ru.zenvifen.checkin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.api.ApiService;
import ru.zenvifen.domain.TicketsController;
import ru.zenvifen.domain.db.MainDB;
import ru.zenvifen.domain.user.UserDataController;

public final class AppModule_ProvideTicketsControllerFactory implements Factory<TicketsController> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserDataController> userDataControllerProvider;

  private final Provider<MainDB> mainDBProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTicketsControllerFactory(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserDataController> userDataControllerProvider,
      Provider<MainDB> mainDBProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userDataControllerProvider = userDataControllerProvider;
    this.mainDBProvider = mainDBProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketsController get() {
    // Providers are called in parameter order, API service, user data, database, then Context,
    // before the module runs. An exception from any of them stops construction.
    return provideTicketsController(module, apiServiceProvider.get(), userDataControllerProvider.get(), mainDBProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideTicketsControllerFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserDataController> userDataControllerProvider,
      Provider<MainDB> mainDBProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideTicketsControllerFactory(module, apiServiceProvider, userDataControllerProvider, mainDBProvider, contextProvider);
  }

  public static TicketsController provideTicketsController(AppModule instance, ApiService apiService,
      UserDataController dataController, MainDB mainDB, Context context) {
    // The parameter named dataController is the UserDataController, passed to the module unchanged
    // in second position.
    return Preconditions.checkNotNull(instance.provideTicketsController(apiService, dataController, mainDB, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
