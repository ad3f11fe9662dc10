/*
 * Builds AdobeTargetDataProviderImpl objects for Dagger from an Android Context and the
 * AbTestingConfiguration, each taken from its own provider. The constructor and create only keep
 * the providers. get() resolves both and passes them to the static newInstance, which calls the
 * class constructor.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider;

import android.content.Context;

import com.talnemex.library.abtesting.model.AbTestingConfiguration;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdobeTargetDataProviderImpl_Factory
    implements Factory<AdobeTargetDataProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AbTestingConfiguration> configurationProvider;

  public AdobeTargetDataProviderImpl_Factory(
      Provider<Context> contextProvider,
      Provider<AbTestingConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  public static AdobeTargetDataProviderImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<AbTestingConfiguration> configurationProvider) {
    return new AdobeTargetDataProviderImpl_Factory(contextProvider, configurationProvider);
  }

  public static AdobeTargetDataProviderImpl newInstance(
      Context context, AbTestingConfiguration configuration) {
    return new AdobeTargetDataProviderImpl(context, configuration);
  }

  @Override
  public AdobeTargetDataProviderImpl get() {
    // The context is resolved before the configuration, and a new data provider is built on every
    // call.
    return newInstance(contextProvider.get(), configurationProvider.get());
  }
}
