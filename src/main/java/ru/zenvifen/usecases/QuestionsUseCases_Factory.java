/*
 * Supplies QuestionsUseCases objects built from a QuestionsController, a GetUserUseCase and an
 * Android Context. get() resolves the three providers and passes them to newInstance, which calls
 * the constructor. The GetUserUseCase comes from its own provider. If that provider is a
 * GetUserUseCase_Factory, each get() here also builds a fresh GetUserUseCase.
 */
package ru.zenvifen.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.QuestionsController;

public final class QuestionsUseCases_Factory implements Factory<QuestionsUseCases> {
  private final Provider<QuestionsController> controllerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Context> contextProvider;

  public QuestionsUseCases_Factory(
      Provider<QuestionsController> controllerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Context> contextProvider) {
    this.controllerProvider = controllerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionsUseCases get() {
    // The Context is taken from its provider like the other dependencies, so which Context the use
    // case holds is decided by that provider.
    return newInstance(controllerProvider.get(), getUserUseCaseProvider.get(), contextProvider.get());
  }

  public static QuestionsUseCases_Factory create(
      Provider<QuestionsController> controllerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Context> contextProvider) {
    return new QuestionsUseCases_Factory(controllerProvider, getUserUseCaseProvider, contextProvider);
  }

  public static QuestionsUseCases newInstance(QuestionsController controller, GetUserUseCase guuc,
      Context context) {
    return new QuestionsUseCases(controller, guuc, context);
  }
}
