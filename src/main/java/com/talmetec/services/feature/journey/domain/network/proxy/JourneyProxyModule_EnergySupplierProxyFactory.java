/*
 * Supplies EnergySupplierProxy to Dagger. It fetches an OkHttpClient and a ServiceFactory from
 * their providers and passes both to the energySupplierProxy method of the JourneyProxyModule
 * singleton.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import app.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JourneyProxyModule_EnergySupplierProxyFactory implements Factory<EnergySupplierProxy> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServiceFactory> retrofitFactoryProvider;

  public JourneyProxyModule_EnergySupplierProxyFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServiceFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public EnergySupplierProxy get() {
    // Both providers are queried on every call, and each call invokes the module method again.
    return energySupplierProxy(okHttpClientProvider.get(), retrofitFactoryProvider.get());
  }

  /**
   * create only stores the providers; nothing is fetched until get runs.
   */
  public static JourneyProxyModule_EnergySupplierProxyFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServiceFactory> retrofitFactoryProvider) {
    return new JourneyProxyModule_EnergySupplierProxyFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static EnergySupplierProxy energySupplierProxy(OkHttpClient okHttpClient,
      ServiceFactory retrofitFactory) {
    // A null from the module becomes a NullPointerException carrying the message shown, so callers
    // never receive null.
    return Preconditions.checkNotNull(JourneyProxyModule.INSTANCE.energySupplierProxy(okHttpClient, retrofitFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
