/*
 * Assembles a QrPipeline from a QRBarRecognizer and a QRDecoder. get() takes one of each from its
 * provider and hands them to AppModule.provideQrPipeline, whose result must not be null. The
 * recognizer input is the type supplied by AppModule_ProvideQRBarRecognizerFactory.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.domain.qr.QRBarRecognizer;
import ru.zenvifen.domain.qr.QRDecoder;
import ru.zenvifen.domain.qr.QrPipeline;

public final class AppModule_ProvideQrPipelineFactory implements Factory<QrPipeline> {
  private final AppModule module;

  private final Provider<QRBarRecognizer> qrBarRecognizerProvider;

  private final Provider<QRDecoder> qrDecoderProvider;

  public AppModule_ProvideQrPipelineFactory(AppModule module,
      Provider<QRBarRecognizer> qrBarRecognizerProvider,
      Provider<QRDecoder> qrDecoderProvider) {
    this.module = module;
    this.qrBarRecognizerProvider = qrBarRecognizerProvider;
    this.qrDecoderProvider = qrDecoderProvider;
  }

  @Override
  public QrPipeline get() {
    // The recognizer provider runs before the decoder provider, by Java's left-to-right argument
    // order. A failure in either one stops the pipeline from being built.
    return provideQrPipeline(module, qrBarRecognizerProvider.get(), qrDecoderProvider.get());
  }

  public static AppModule_ProvideQrPipelineFactory create(AppModule module,
      Provider<QRBarRecognizer> qrBarRecognizerProvider,
      Provider<QRDecoder> qrDecoderProvider) {
    return new AppModule_ProvideQrPipelineFactory(module, qrBarRecognizerProvider, qrDecoderProvider);
  }

  public static QrPipeline provideQrPipeline(AppModule instance, QRBarRecognizer qrBarRecognizer,
      QRDecoder qrDecoder) {
    return Preconditions.checkNotNull(instance.provideQrPipeline(qrBarRecognizer, qrDecoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
