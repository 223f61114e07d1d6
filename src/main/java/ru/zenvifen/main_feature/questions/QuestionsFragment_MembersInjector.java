/*
 * Fills a QuestionsFragment's injectable fields from three providers. The Android injector and
 * view-model factory are written through the base fragment's injector helpers, and the questions
 * use cases are written directly by this class. Each injectMembers call calls get() on every
 * provider once, so whether the fragment shares instances with others depends on how those
 * providers are bound.
 */
package ru.zenvifen.main_feature.questions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zenvifen.core_ui.BaseFragment_MembersInjector;
import ru.zenvifen.usecases.QuestionsUseCases;

public final class QuestionsFragment_MembersInjector implements MembersInjector<QuestionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QuestionsUseCases> questionsUseCasesProvider;

  public QuestionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuestionsUseCases> questionsUseCasesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.questionsUseCasesProvider = questionsUseCasesProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<QuestionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuestionsUseCases> questionsUseCasesProvider) {
    return new QuestionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, questionsUseCasesProvider);
  }

  @Override
  public void injectMembers(QuestionsFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own field is set last, after the two fields handled by the base helpers.
    injectQuestionsUseCases(instance, questionsUseCasesProvider.get());
  }

  /**
   * Static so a caller can set this one field without any provider, for example with a stub; it
   * assigns the field directly, so questionsUseCases must stay visible from this package.
   */
  public static void injectQuestionsUseCases(QuestionsFragment instance,
      QuestionsUseCases questionsUseCases) {
    instance.questionsUseCases = questionsUseCases;
  }
}
