/*
 * Supplies QrDecoderKeyProvider instances to the Dagger graph. get asks the injected provider for
 * a UserDataController and passes it to newInstance, which builds the key provider. create and
 * newInstance let other factories reuse the same wiring without an instance of this class.
 */
package ru.zenvifen.domain.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenvifen.domain.user.UserDataController;

public final class QrDecoderKeyProvider_Factory implements Factory<QrDecoderKeyProvider> {
  private final Provider<UserDataController> userDataControllerProvider;

  public QrDecoderKeyProvider_Factory(Provider<UserDataController> userDataControllerProvider) {
    this.userDataControllerProvider = userDataControllerProvider;
  }

  @Override
  public QrDecoderKeyProvider get() {
    // A UserDataController is obtained on each call, and the provider decides whether that object
    // is new or shared.
    return newInstance(userDataControllerProvider.get());
  }

  public static QrDecoderKeyProvider_Factory create(
      Provider<UserDataController> userDataControllerProvider) {
    return new QrDecoderKeyProvider_Factory(userDataControllerProvider);
  }

  public static QrDecoderKeyProvider newInstance(UserDataController userDataController) {
    return new QrDecoderKeyProvider(userDataController);
  }
}
