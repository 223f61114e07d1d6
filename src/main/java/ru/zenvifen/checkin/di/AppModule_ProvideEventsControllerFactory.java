/*
 * Builds an EventsController for Dagger from three dependencies. get() pulls an ApiService, a
 * UserDataController and a MainDB from their providers. The static provideEventsController then
 * hands them to AppModule and rejects a null result. Callers that already hold the three
 * dependencies can use the static method directly and skip the providers.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.api.ApiService;
import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.db.MainDB;
import ru.zenvifen.domain.user.UserDataController;

public final class AppModule_ProvideEventsControllerFactory implements Factory<EventsController> {
  /**
   * Held for the factory's whole life; each get() calls into it again, because this class caches
   * no result.
   */
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserDataController> userDataControllerProvider;

  private final Provider<MainDB> mainDBProvider;

  public AppModule_ProvideEventsControllerFactory(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserDataController> userDataControllerProvider,
      Provider<MainDB> mainDBProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userDataControllerProvider = userDataControllerProvider;
    this.mainDBProvider = mainDBProvider;
  }

  @Override
  public EventsController get() {
    // Java evaluates arguments left to right, so the providers are asked in the order API service,
    // user data, database before the module runs. A provider that throws stops construction, and
    // the later providers are not called.
    return provideEventsController(module, apiServiceProvider.get(), userDataControllerProvider.get(), mainDBProvider.get());
  }

  public static AppModule_ProvideEventsControllerFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserDataController> userDataControllerProvider,
      Provider<MainDB> mainDBProvider) {
    return new AppModule_ProvideEventsControllerFactory(module, apiServiceProvider, userDataControllerProvider, mainDBProvider);
  }

  public static EventsController provideEventsController(AppModule instance, ApiService apiService,
      UserDataController userDataController, MainDB mainDB) {
    return Preconditions.checkNotNull(instance.provideEventsController(apiService, userDataController, mainDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
