/*
 * Builds AdobeTargetRequestGeneratorImpl objects for Dagger, handing each one the
 * AdobeTargetDataProvider resolved from the single stored provider.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdobeTargetRequestGeneratorImpl_Factory
    implements Factory<AdobeTargetRequestGeneratorImpl> {
  /**
   * The field is typed to the AdobeTargetDataProvider interface rather than the Impl class, so the
   * generator receives whichever binding the graph holds for that type.
   */
  private final Provider<AdobeTargetDataProvider> adobeTargetDataProvider;

  public AdobeTargetRequestGeneratorImpl_Factory(
      Provider<AdobeTargetDataProvider> adobeTargetDataProvider) {
    this.adobeTargetDataProvider = adobeTargetDataProvider;
  }

  public static AdobeTargetRequestGeneratorImpl_Factory create(
      Provider<AdobeTargetDataProvider> adobeTargetDataProvider) {
    return new AdobeTargetRequestGeneratorImpl_Factory(adobeTargetDataProvider);
  }

  public static AdobeTargetRequestGeneratorImpl newInstance(
      AdobeTargetDataProvider adobeTargetDataProvider) {
    return new AdobeTargetRequestGeneratorImpl(adobeTargetDataProvider);
  }

  @Override
  public AdobeTargetRequestGeneratorImpl get() {
    return newInstance(adobeTargetDataProvider.get());
  }
}
