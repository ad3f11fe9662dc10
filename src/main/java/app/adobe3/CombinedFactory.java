/*
 * Produces AdobeVisitorService objects from an AdobeInitializer and an AdobeFailureListener. get
 * asks both providers for a value on every call and passes them, in that order, to newInstance, so
 * each call returns a new service. Whether the two dependencies are shared between services
 * depends on how those providers are bound, not on this factory.
 */
package app.adobe3;

import app.adobe2.AdobeFailureListener;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombinedFactory implements Factory<AdobeVisitorService> {
  private final Provider<AdobeInitializer> firstProvider;

  private final Provider<AdobeFailureListener> secondProvider;

  public CombinedFactory(Provider<AdobeInitializer> firstProvider,
      Provider<AdobeFailureListener> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AdobeVisitorService get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static CombinedFactory create(Provider<AdobeInitializer> firstProvider,
      Provider<AdobeFailureListener> secondProvider) {
    return new CombinedFactory(firstProvider, secondProvider);
  }

  public static AdobeVisitorService newInstance(AdobeInitializer initializer,
      AdobeFailureListener failureListener) {
    return new AdobeVisitorService(initializer, failureListener);
  }
}
