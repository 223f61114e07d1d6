/*
 * Supplies a QrBarRecognizerImageDataParser, the input type that
 * AppModule_ProvideQRBarRecognizerFactory takes. It is obtained from
 * AppModule.provideQRBarRecognizerImageDataParser with no inputs, and a null result is refused.
 */
package ru.zenvifen.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zenvifen.domain.qr.QrBarRecognizerImageDataParser;

public final class AppModule_ProvideQRBarRecognizerImageDataParserFactory implements Factory<QrBarRecognizerImageDataParser> {
  private final AppModule module;

  public AppModule_ProvideQRBarRecognizerImageDataParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QrBarRecognizerImageDataParser get() {
    // No value is cached: each get() calls the module method again, so whether a single parser is
    // shared is decided by AppModule.
    return provideQRBarRecognizerImageDataParser(module);
  }

  public static AppModule_ProvideQRBarRecognizerImageDataParserFactory create(AppModule module) {
    return new AppModule_ProvideQRBarRecognizerImageDataParserFactory(module);
  }

  public static QrBarRecognizerImageDataParser provideQRBarRecognizerImageDataParser(
      AppModule instance) {
    return Preconditions.checkNotNull(instance.provideQRBarRecognizerImageDataParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
