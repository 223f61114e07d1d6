/*
 * Supplies QRDecoder instances to the Dagger graph. Each get call pulls a QrDecoderKeyProvider
 * from the injected provider and passes it to newInstance, which calls the QRDecoder constructor
 * directly.
 */
package ru.zenvifen.domain.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRDecoder_Factory implements Factory<QRDecoder> {
  private final Provider<QrDecoderKeyProvider> qrDecoderKeyProviderProvider;

  public QRDecoder_Factory(Provider<QrDecoderKeyProvider> qrDecoderKeyProviderProvider) {
    this.qrDecoderKeyProviderProvider = qrDecoderKeyProviderProvider;
  }

  @Override
  public QRDecoder get() {
    // The provider is asked again on every call, so whether decoders share one key provider
    // depends on that provider's own binding.
    return newInstance(qrDecoderKeyProviderProvider.get());
  }

  public static QRDecoder_Factory create(
      Provider<QrDecoderKeyProvider> qrDecoderKeyProviderProvider) {
    return new QRDecoder_Factory(qrDecoderKeyProviderProvider);
  }

  public static QRDecoder newInstance(QrDecoderKeyProvider qrDecoderKeyProvider) {
    return new QRDecoder(qrDecoderKeyProvider);
  }
}
