/*
 * Fills a LoginFragment's injected fields after the fragment is constructed. injectMembers takes
 * one value from each of three providers. It passes the android injector and the ViewModel factory
 * to BaseFragment_MembersInjector and sets endpointsUseCase itself. The static
 * injectEndpointsUseCase lets other code assign that one field without building this class.
 */
package ru.zenvifen.login_feature;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.core_ui.BaseFragment_MembersInjector;
import ru.zenvifen.usecases.EndpointsUseCase;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EndpointsUseCase> endpointsUseCaseProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EndpointsUseCase> endpointsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.endpointsUseCaseProvider = endpointsUseCaseProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EndpointsUseCase> endpointsUseCaseProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, endpointsUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Base-class fields are filled first and the fragment's own field last. Each provider is
    // called once per injection.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEndpointsUseCase(instance, endpointsUseCaseProvider.get());
  }

  public static void injectEndpointsUseCase(LoginFragment instance,
      EndpointsUseCase endpointsUseCase) {
    // The field is written directly, so endpointsUseCase in LoginFragment must not be private.
    instance.endpointsUseCase = endpointsUseCase;
  }
}
