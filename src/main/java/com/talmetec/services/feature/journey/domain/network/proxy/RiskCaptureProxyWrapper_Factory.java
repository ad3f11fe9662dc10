/*
 * Supplies RiskCaptureProxyWrapper instances for Dagger by pulling a RiskCaptureProxy and a Gson
 * from the injected providers. create builds the factory from the two providers, and newInstance
 * calls the wrapper's constructor directly.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskCaptureProxyWrapper_Factory implements Factory<RiskCaptureProxyWrapper> {
  private final Provider<RiskCaptureProxy> proxyProvider;

  private final Provider<Gson> gsonProvider;

  public RiskCaptureProxyWrapper_Factory(Provider<RiskCaptureProxy> proxyProvider, Provider<Gson> gsonProvider) {
    this.proxyProvider = proxyProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RiskCaptureProxyWrapper get() {
    // Both providers are queried on every get call rather than at construction, and each call
    // builds a new wrapper.
    return newInstance(proxyProvider.get(), gsonProvider.get());
  }

  public static RiskCaptureProxyWrapper_Factory create(Provider<RiskCaptureProxy> proxyProvider,
      Provider<Gson> gsonProvider) {
    return new RiskCaptureProxyWrapper_Factory(proxyProvider, gsonProvider);
  }

  public static RiskCaptureProxyWrapper newInstance(RiskCaptureProxy proxy,
      Gson gson) {
    return new RiskCaptureProxyWrapper(proxy, gson);
  }
}
