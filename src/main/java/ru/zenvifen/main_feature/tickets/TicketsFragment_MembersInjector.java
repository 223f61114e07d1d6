/*
 * Injects a TicketsFragment with five dependencies: the Android injector, the merged-tickets, user
 * and control-recognition use cases, and a SharedMainViewModel. Unlike the other fragment
 * injectors here, it writes the Android injector through its own helper rather than a base-class
 * one, so every field is set by a static method of this class. injectMembers resolves each
 * provider once per call, in a fixed order, and passes each result to the matching helper.
 */
package ru.zenvifen.main_feature.tickets;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.main_feature.SharedMainViewModel;
import ru.zenvifen.usecases.GetMergedTicketsUseCase;
import ru.zenvifen.usecases.GetUserUseCase;
import ru.zenvifen.usecases.RecognizeControlUseCase;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GetMergedTicketsUseCase> getMergedTicketsUseCaseProvider;

  /**
   * The view model comes from a plain Provider, so whether this fragment shares it with other
   * screens is decided by the provider's binding, not here.
   */
  private final Provider<SharedMainViewModel> sharedMainViewModelProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RecognizeControlUseCase> recognizeControlUseCaseProvider;

  public TicketsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetMergedTicketsUseCase> getMergedTicketsUseCaseProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RecognizeControlUseCase> recognizeControlUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.getMergedTicketsUseCaseProvider = getMergedTicketsUseCaseProvider;
    this.sharedMainViewModelProvider = sharedMainViewModelProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.recognizeControlUseCaseProvider = recognizeControlUseCaseProvider;
  }

  /**
   * Stores the five providers without calling them.
   */
  public static MembersInjector<TicketsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetMergedTicketsUseCase> getMergedTicketsUseCaseProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RecognizeControlUseCase> recognizeControlUseCaseProvider) {
    return new TicketsFragment_MembersInjector(androidInjectorProvider, getMergedTicketsUseCaseProvider, sharedMainViewModelProvider, getUserUseCaseProvider, recognizeControlUseCaseProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // Fields are filled in the order of these lines; if a provider throws, the fields set before
    // it stay assigned and the later ones stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGetMergedTicketsUseCase(instance, getMergedTicketsUseCaseProvider.get());
    injectSharedMainViewModel(instance, sharedMainViewModelProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectRecognizeControlUseCase(instance, recognizeControlUseCaseProvider.get());
  }

  /**
   * Each static helper assigns one field directly, so the target fields must be visible from this
   * package; callers can also use them to set a single field without providers.
   */
  public static void injectAndroidInjector(TicketsFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectGetMergedTicketsUseCase(TicketsFragment instance,
      GetMergedTicketsUseCase getMergedTicketsUseCase) {
    instance.getMergedTicketsUseCase = getMergedTicketsUseCase;
  }

  public static void injectSharedMainViewModel(TicketsFragment instance,
      SharedMainViewModel sharedMainViewModel) {
    instance.sharedMainViewModel = sharedMainViewModel;
  }

  public static void injectGetUserUseCase(TicketsFragment instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectRecognizeControlUseCase(TicketsFragment instance,
      RecognizeControlUseCase recognizeControlUseCase) {
    instance.recognizeControlUseCase = recognizeControlUseCase;
  }
}
