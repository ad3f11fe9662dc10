/*
 * Lets Dagger obtain an AdobeTargetProxy from AdobeTargetModule.providesAdobeTargetProxy, which
 * takes the A/B testing configuration, the Adobe Target API constants and an OkHttpClient. The
 * factory stores one provider for each of the three and resolves them in that order inside get().
 * It then hands them to the static providesAdobeTargetProxy, which calls the module and checks its
 * result. Nothing is cached here, so each get() call asks the module again.
 */
package com.talnemex.library.abtesting.internal.adobe;

import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetApiConstants;
import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetProxy;
import com.talnemex.library.abtesting.model.AbTestingConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdobeTargetModule_ProvidesAdobeTargetProxyFactory implements Factory<AdobeTargetProxy> {
  private final Provider<AbTestingConfiguration> abTestingConfigurationProvider;

  private final Provider<AdobeTargetApiConstants> adobeTargetApiConstantsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AdobeTargetModule_ProvidesAdobeTargetProxyFactory(
      Provider<AbTestingConfiguration> abTestingConfigurationProvider,
      Provider<AdobeTargetApiConstants> adobeTargetApiConstantsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.abTestingConfigurationProvider = abTestingConfigurationProvider;
    this.adobeTargetApiConstantsProvider = adobeTargetApiConstantsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static AdobeTargetModule_ProvidesAdobeTargetProxyFactory create(
      Provider<AbTestingConfiguration> abTestingConfigurationProvider,
      Provider<AdobeTargetApiConstants> adobeTargetApiConstantsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AdobeTargetModule_ProvidesAdobeTargetProxyFactory(
        abTestingConfigurationProvider, adobeTargetApiConstantsProvider, okHttpClientProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AdobeTargetProxy providesAdobeTargetProxy(
      AbTestingConfiguration abTestingConfiguration,
      AdobeTargetApiConstants adobeTargetApiConstants,
      OkHttpClient okHttpClient) {
    // The module is reached through its static INSTANCE field, so no module object is injected
    // into this factory. A null returned by the module is rejected at this point instead of
    // reaching a consumer of the proxy.
    return Preconditions.checkNotNullFromProvides(AdobeTargetModule.INSTANCE.providesAdobeTargetProxy(
        abTestingConfiguration, adobeTargetApiConstants, okHttpClient));
  }

  @Override
  public AdobeTargetProxy get() {
    // The providers are resolved in argument order on every call, so a failure in an earlier
    // provider stops the later ones from being called.
    return providesAdobeTargetProxy(
        abTestingConfigurationProvider.get(),
        adobeTargetApiConstantsProvider.get(),
        okHttpClientProvider.get());
  }
}
