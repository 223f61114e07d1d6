/*
 * Fills a WebLoginFragment's injected fields after the dialog fragment is created. injectMembers
 * reads each of its three providers once. The android injector and ViewModel factory go through
 * BaseDialogFragment_MembersInjector, and endpointsUseCase is assigned here. The static create and
 * injectEndpointsUseCase methods give callers the same wiring without holding providers
 * themselves.
 */
package ru.zenvifen.login_feature;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.core_ui.BaseDialogFragment_MembersInjector;
import ru.zenvifen.usecases.EndpointsUseCase;

public final class WebLoginFragment_MembersInjector implements MembersInjector<WebLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EndpointsUseCase> endpointsUseCaseProvider;

  public WebLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EndpointsUseCase> endpointsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.endpointsUseCaseProvider = endpointsUseCaseProvider;
  }

  public static MembersInjector<WebLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EndpointsUseCase> endpointsUseCaseProvider) {
    return new WebLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, endpointsUseCaseProvider);
  }

  @Override
  public void injectMembers(WebLoginFragment instance) {
    // The base dialog fragment's fields are set before the subclass's field. Each call to
    // injectMembers takes a new value from every provider.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEndpointsUseCase(instance, endpointsUseCaseProvider.get());
  }

  public static void injectEndpointsUseCase(WebLoginFragment instance,
      EndpointsUseCase endpointsUseCase) {
    // This is a direct field write, which requires endpointsUseCase to be visible to this class,
    // so it cannot be private.
    instance.endpointsUseCase = endpointsUseCase;
  }
}
