package ru.zenvifen.core_ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters for the fields BaseDialogFragment declares; the injectors of its subclasses call them.
 */
public final class BaseDialogFragment_MembersInjector {
  private BaseDialogFragment_MembersInjector() {
  }

  /**
   * This assigns the lateinit backing field directly, which Kotlin exposes with the property's
   * visibility.
   */
  public static void injectAndroidInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Subclass injectors call this as well, so every subclass gets the same factory field set.
   */
  public static void injectViewModelFactory(BaseDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
