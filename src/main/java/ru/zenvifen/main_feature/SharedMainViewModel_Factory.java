/*
 * Dagger factory for SharedMainViewModel, which needs no dependencies: create always returns the
 * one shared factory instance, while get builds a new view model on every call.
 */
package ru.zenvifen.main_feature;

import dagger.internal.Factory;

public final class SharedMainViewModel_Factory implements Factory<SharedMainViewModel> {
  private static final SharedMainViewModel_Factory INSTANCE = new SharedMainViewModel_Factory();

  @Override
  public SharedMainViewModel get() {
    return newInstance();
  }

  public static SharedMainViewModel_Factory create() {
    return INSTANCE;
  }

  public static SharedMainViewModel newInstance() {
    return new SharedMainViewModel();
  }
}
