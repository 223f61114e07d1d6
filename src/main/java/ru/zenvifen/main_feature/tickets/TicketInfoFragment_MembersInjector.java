/*
 * Injects a TicketInfoFragment by handing both of its dependencies, the Android injector and the
 * view-model factory, to the base dialog fragment's injector helpers; this class sets no field
 * itself. The providers are held unresolved until injectMembers, which calls get() on each once
 * per injection.
 */
package ru.zenvifen.main_feature.tickets;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.core_ui.BaseDialogFragment_MembersInjector;

public final class TicketInfoFragment_MembersInjector implements MembersInjector<TicketInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketInfoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketInfoFragment instance) {
    // Every field goes through the dialog-base helpers, so a new injected field declared on this
    // fragment would need its own line here.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
