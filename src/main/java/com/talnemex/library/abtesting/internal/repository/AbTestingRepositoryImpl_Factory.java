/*
 * Builds AbTestingRepositoryImpl from three dependencies, a proxy, a data provider and a request
 * generator, each held behind its own Provider. get() asks every Provider for a value and passes
 * the three to newInstance, which calls the constructor. create() and the public constructor do
 * the same wiring, and newInstance can also be called directly when the dependencies are already
 * in hand.
 */
package com.talnemex.library.abtesting.internal.repository;

import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetProxy;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProvider;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AbTestingRepositoryImpl_Factory implements Factory<AbTestingRepositoryImpl> {
  /**
   * Providers are stored rather than their values, so each get() resolves the dependencies again.
   * Whether that yields new or shared objects depends on how each Provider is bound.
   */
  private final Provider<AdobeTargetProxy> adobeTargetProxyProvider;

  private final Provider<AdobeTargetDataProvider> adobeTargetDataProvider;

  private final Provider<AdobeTargetRequestGenerator> adobeRequestGeneratorProvider;

  public AbTestingRepositoryImpl_Factory(Provider<AdobeTargetProxy> adobeTargetProxyProvider,
      Provider<AdobeTargetDataProvider> adobeTargetDataProvider,
      Provider<AdobeTargetRequestGenerator> adobeRequestGeneratorProvider) {
    this.adobeTargetProxyProvider = adobeTargetProxyProvider;
    this.adobeTargetDataProvider = adobeTargetDataProvider;
    this.adobeRequestGeneratorProvider = adobeRequestGeneratorProvider;
  }

  public static AbTestingRepositoryImpl_Factory create(
      Provider<AdobeTargetProxy> adobeTargetProxyProvider,
      Provider<AdobeTargetDataProvider> adobeTargetDataProvider,
      Provider<AdobeTargetRequestGenerator> adobeRequestGeneratorProvider) {
    return new AbTestingRepositoryImpl_Factory(adobeTargetProxyProvider, adobeTargetDataProvider, adobeRequestGeneratorProvider);
  }

  /**
   * Argument order must match the AbTestingRepositoryImpl constructor: proxy first, then data
   * provider, then request generator.
   */
  public static AbTestingRepositoryImpl newInstance(AdobeTargetProxy adobeTargetProxy,
      AdobeTargetDataProvider adobeTargetDataProvider,
      AdobeTargetRequestGenerator adobeRequestGenerator) {
    return new AbTestingRepositoryImpl(adobeTargetProxy, adobeTargetDataProvider, adobeRequestGenerator);
  }

  @Override
  public AbTestingRepositoryImpl get() {
    // The three Providers are queried in constructor order on every call, so each get() returns a
    // separately constructed repository.
    return newInstance(adobeTargetProxyProvider.get(), adobeTargetDataProvider.get(), adobeRequestGeneratorProvider.get());
  }
}
