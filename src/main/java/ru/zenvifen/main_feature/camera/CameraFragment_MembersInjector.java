/*
 * Injects four fields into a CameraFragment. The first two belong to the base fragment and are set
 * through BaseFragment_MembersInjector. The other two, the RecognizeImageUseCase and the
 * SharedMainViewModel, are written straight into the fragment's own fields by this class's static
 * inject methods. Each value is taken from its provider at the moment injectMembers runs.
 */
package ru.zenvifen.main_feature.camera;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.core_ui.BaseFragment_MembersInjector;
import ru.zenvifen.main_feature.SharedMainViewModel;
import ru.zenvifen.usecases.RecognizeImageUseCase;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RecognizeImageUseCase> recognizeImageUseCaseProvider;

  /**
   * Whether the fragment sees the same SharedMainViewModel as MainViewModel depends on how this
   * provider is bound, since injection just calls its get.
   */
  private final Provider<SharedMainViewModel> sharedMainViewModelProvider;

  public CameraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecognizeImageUseCase> recognizeImageUseCaseProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recognizeImageUseCaseProvider = recognizeImageUseCaseProvider;
    this.sharedMainViewModelProvider = sharedMainViewModelProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecognizeImageUseCase> recognizeImageUseCaseProvider,
      Provider<SharedMainViewModel> sharedMainViewModelProvider) {
    return new CameraFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recognizeImageUseCaseProvider, sharedMainViewModelProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The base fields are set first, then the fragment's own fields, and each line calls its
    // provider's get at this point.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecognizeImageUseCase(instance, recognizeImageUseCaseProvider.get());
    injectSharedMainViewModel(instance, sharedMainViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so recognizeImageUseCase must be accessible from this package for
   * the assignment to compile.
   */
  public static void injectRecognizeImageUseCase(CameraFragment instance,
      RecognizeImageUseCase recognizeImageUseCase) {
    instance.recognizeImageUseCase = recognizeImageUseCase;
  }

  /**
   * Like injectRecognizeImageUseCase, this writes the field directly and can be called with a
   * value that is already in hand.
   */
  public static void injectSharedMainViewModel(CameraFragment instance,
      SharedMainViewModel sharedMainViewModel) {
    instance.sharedMainViewModel = sharedMainViewModel;
  }
}
