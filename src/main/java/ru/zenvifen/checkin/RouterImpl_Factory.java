/*
 * Builds RouterImpl objects: create always returns the one shared factory, while get and
 * newInstance construct a new RouterImpl on every call.
 */
package ru.zenvifen.checkin;

import dagger.internal.Factory;

public final class RouterImpl_Factory implements Factory<RouterImpl> {
  private static final RouterImpl_Factory INSTANCE = new RouterImpl_Factory();

  @Override
  public RouterImpl get() {
    return newInstance();
  }

  public static RouterImpl_Factory create() {
    return INSTANCE;
  }

  public static RouterImpl newInstance() {
    return new RouterImpl();
  }
}
