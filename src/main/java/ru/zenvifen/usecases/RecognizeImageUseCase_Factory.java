/*
 * Supplies RecognizeImageUseCase objects around a QRBarRecognizer. create wraps the recognizer
 * provider, and get() resolves it on each call and passes it to newInstance, which constructs the
 * use case. newInstance can also be used directly with an existing recognizer.
 */
package ru.zenvifen.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.qr.QRBarRecognizer;

public final class RecognizeImageUseCase_Factory implements Factory<RecognizeImageUseCase> {
  private final Provider<QRBarRecognizer> recognizerProvider;

  public RecognizeImageUseCase_Factory(Provider<QRBarRecognizer> recognizerProvider) {
    this.recognizerProvider = recognizerProvider;
  }

  @Override
  public RecognizeImageUseCase get() {
    return newInstance(recognizerProvider.get());
  }

  public static RecognizeImageUseCase_Factory create(
      Provider<QRBarRecognizer> recognizerProvider) {
    return new RecognizeImageUseCase_Factory(recognizerProvider);
  }

  public static RecognizeImageUseCase newInstance(QRBarRecognizer recognizer) {
    return new RecognizeImageUseCase(recognizer);
  }
}
