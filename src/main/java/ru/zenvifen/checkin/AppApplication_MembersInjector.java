/*
 * Injects an AppApplication by taking one DispatchingAndroidInjector from its provider and passing
 * it to DaggerApplication_MembersInjector, which sets the androidInjector field inherited from
 * DaggerApplication.
 */
package ru.zenvifen.checkin;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AppApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AppApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // The provider is read once per call, and a provider that throws leaves the field unset.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
