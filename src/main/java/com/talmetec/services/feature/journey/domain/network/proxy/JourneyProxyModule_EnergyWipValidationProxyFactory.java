/*
 * Supplies a RiskCaptureProxy to Dagger. It passes an OkHttpClient and a ServiceFactory, each
 * taken from its provider, to the energyWipValidationProxy method of the JourneyProxyModule
 * singleton.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import app.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JourneyProxyModule_EnergyWipValidationProxyFactory implements Factory<RiskCaptureProxy> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServiceFactory> retrofitFactoryProvider;

  public JourneyProxyModule_EnergyWipValidationProxyFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServiceFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RiskCaptureProxy get() {
    // Fetches both dependencies fresh on each call and calls the module method again each time.
    return energyWipValidationProxy(okHttpClientProvider.get(), retrofitFactoryProvider.get());
  }

  public static JourneyProxyModule_EnergyWipValidationProxyFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServiceFactory> retrofitFactoryProvider) {
    // Only wraps the providers; no dependency is fetched until get is called.
    return new JourneyProxyModule_EnergyWipValidationProxyFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static RiskCaptureProxy energyWipValidationProxy(OkHttpClient okHttpClient,
      ServiceFactory retrofitFactory) {
    // Static route for callers that already hold both dependencies. A null result from the module
    // throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(JourneyProxyModule.INSTANCE.energyWipValidationProxy(okHttpClient, retrofitFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
