/*
 * Supplies a RecognizeControlUseCase by passing the QRBarRecognizer from its provider to
 * AppModule.provideRecognizeControlUseCase and rejecting a null result. It takes the same input
 * type as AppModule_ProvideQrPipelineFactory, so both the use case and the pipeline depend on the
 * recognizer binding.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.domain.qr.QRBarRecognizer;
import ru.zenvifen.usecases.RecognizeControlUseCase;

/**
 * Factory for RecognizeControlUseCase, built from a QRBarRecognizer.
 */
public final class AppModule_ProvideRecognizeControlUseCaseFactory implements Factory<RecognizeControlUseCase> {
  private final AppModule module;

  private final Provider<QRBarRecognizer> qrBarRecognizerProvider;

  public AppModule_ProvideRecognizeControlUseCaseFactory(AppModule module,
      Provider<QRBarRecognizer> qrBarRecognizerProvider) {
    this.module = module;
    this.qrBarRecognizerProvider = qrBarRecognizerProvider;
  }

  @Override
  public RecognizeControlUseCase get() {
    // A recognizer is requested on each get(). Whether the use case and the pipeline receive the
    // same recognizer depends on how that provider behaves, not on this class.
    return provideRecognizeControlUseCase(module, qrBarRecognizerProvider.get());
  }

  public static AppModule_ProvideRecognizeControlUseCaseFactory create(AppModule module,
      Provider<QRBarRecognizer> qrBarRecognizerProvider) {
    return new AppModule_ProvideRecognizeControlUseCaseFactory(module, qrBarRecognizerProvider);
  }

  public static RecognizeControlUseCase provideRecognizeControlUseCase(AppModule instance,
      QRBarRecognizer qrBarRecognizer) {
    return Preconditions.checkNotNull(instance.provideRecognizeControlUseCase(qrBarRecognizer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
