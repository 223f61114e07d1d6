/*
 * Supplies the MainDB to Dagger. get() asks the Context provider for a Context and passes it to
 * AppModule.provideMainDB, and a null result is refused with a NullPointerException.
 */
package ru.zenvifen.checkin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.domain.db.MainDB;

public final class AppModule_ProvideMainDBFactory implements Factory<MainDB> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMainDBFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDB get() {
    // Nothing is stored here, so each get() fetches a Context and calls provideMainDB again;
    // whether repeated calls share one database is decided by AppModule, not by this class.
    return provideMainDB(module, contextProvider.get());
  }

  public static AppModule_ProvideMainDBFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMainDBFactory(module, contextProvider);
  }

  public static MainDB provideMainDB(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMainDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
