package ru.zenvifen.main_feature.tickets;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.main_feature.SharedMainViewModel;
import ru.zenvifen.usecases.GetMergetTicketsUseCase;
import ru.zenvifen.usecases.GetUserUseCase;
import ru.zenvifen.usecases.RecongizeControlUseCase;

/**
 * Writes every field directly on TicketsFragment, androidInjector included, through this class's
 * own static helpers rather than a base-class injector.
 */
public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GetMergetTicketsUseCase> getMergetTicketsUseCaseProvider;

  private final Provider<SharedMainViewModel> sharedMainViewModelProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RecongizeControlUseCase> recongizeControlUseCaseProvider;

  public TicketsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetMergetTicketsUseCase> getMergetTicketsUseCaseProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RecongizeControlUseCase> recongizeControlUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.getMergetTicketsUseCaseProvider = getMergetTicketsUseCaseProvider;
    this.sharedMainViewModelProvider = sharedMainViewModelProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.recongizeControlUseCaseProvider = recongizeControlUseCaseProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetMergetTicketsUseCase> getMergetTicketsUseCaseProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RecongizeControlUseCase> recongizeControlUseCaseProvider) {
    return new TicketsFragment_MembersInjector(androidInjectorProvider, getMergetTicketsUseCaseProvider, sharedMainViewModelProvider, getUserUseCaseProvider, recongizeControlUseCaseProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // All five fields are set before injectMembers returns, so the fragment must not read them
    // before injection has run.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGetMergetTicketsUseCase(instance, getMergetTicketsUseCaseProvider.get());
    // Whether other fragments see the same SharedMainViewModel instance depends on how this
    // provider is scoped, not on this class.
    injectSharedMainViewModel(instance, sharedMainViewModelProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectRecongizeControlUseCase(instance, recongizeControlUseCaseProvider.get());
  }

  /**
   * Each static helper sets one field on its own, for callers that already hold the value. The
   * value is written as passed, null included.
   */
  public static void injectAndroidInjector(TicketsFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectGetMergetTicketsUseCase(TicketsFragment instance,
      GetMergetTicketsUseCase getMergetTicketsUseCase) {
    instance.getMergetTicketsUseCase = getMergetTicketsUseCase;
  }

  public static void injectSharedMainViewModel(TicketsFragment instance,
      SharedMainViewModel sharedMainViewModel) {
    instance.sharedMainViewModel = sharedMainViewModel;
  }

  public static void injectGetUserUseCase(TicketsFragment instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectRecongizeControlUseCase(TicketsFragment instance,
      RecongizeControlUseCase recongizeControlUseCase) {
    instance.recongizeControlUseCase = recongizeControlUseCase;
  }
}
