/*
 * Provides a QRBarRecognizer for Dagger, built by AppModule from a QrBarRecognizerImageDataParser
 * that get() obtains from its provider. The static provideQRBarRecognizer does the module call and
 * the null check, so it can be used directly when a parser is already at hand.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenvifen.domain.qr.QRBarRecognizer;
import ru.zenvifen.domain.qr.QrBarRecognizerImageDataParser;

public final class AppModule_ProvideQRBarRecognizerFactory implements Factory<QRBarRecognizer> {
  private final AppModule module;

  private final Provider<QrBarRecognizerImageDataParser> qrBarRecognizerImageDataParserProvider;

  public AppModule_ProvideQRBarRecognizerFactory(AppModule module,
      Provider<QrBarRecognizerImageDataParser> qrBarRecognizerImageDataParserProvider) {
    this.module = module;
    this.qrBarRecognizerImageDataParserProvider = qrBarRecognizerImageDataParserProvider;
  }

  @Override
  public QRBarRecognizer get() {
    // The parser is fetched on every get() and no recognizer is kept, so each call may yield a new
    // recognizer unless AppModule reuses one.
    return provideQRBarRecognizer(module, qrBarRecognizerImageDataParserProvider.get());
  }

  public static AppModule_ProvideQRBarRecognizerFactory create(AppModule module,
      Provider<QrBarRecognizerImageDataParser> qrBarRecognizerImageDataParserProvider) {
    return new AppModule_ProvideQRBarRecognizerFactory(module, qrBarRecognizerImageDataParserProvider);
  }

  public static QRBarRecognizer provideQRBarRecognizer(AppModule instance,
      QrBarRecognizerImageDataParser qrBarRecognizerImageDataParser) {
    return Preconditions.checkNotNull(instance.provideQRBarRecognizer(qrBarRecognizerImageDataParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
