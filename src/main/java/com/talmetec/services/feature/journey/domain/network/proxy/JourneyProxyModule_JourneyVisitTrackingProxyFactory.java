/*
 * Supplies JourneyVisitTrackingProxy to Dagger. It passes an OkHttpClient and a ServiceFactory,
 * each fetched from its provider, to the journeyVisitTrackingProxy method of the
 * JourneyProxyModule singleton.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import app.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JourneyProxyModule_JourneyVisitTrackingProxyFactory implements Factory<JourneyVisitTrackingProxy> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServiceFactory> retrofitFactoryProvider;

  public JourneyProxyModule_JourneyVisitTrackingProxyFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServiceFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public JourneyVisitTrackingProxy get() {
    // Each call fetches both dependencies from the providers and calls the module method again.
    return journeyVisitTrackingProxy(okHttpClientProvider.get(), retrofitFactoryProvider.get());
  }

  public static JourneyProxyModule_JourneyVisitTrackingProxyFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServiceFactory> retrofitFactoryProvider) {
    // Stores the two providers only; neither is called until get.
    return new JourneyProxyModule_JourneyVisitTrackingProxyFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static JourneyVisitTrackingProxy journeyVisitTrackingProxy(OkHttpClient okHttpClient,
      ServiceFactory retrofitFactory) {
    // Static route for callers holding both dependencies already. A null result from the module
    // throws a NullPointerException with the message shown, so null never escapes.
    return Preconditions.checkNotNull(JourneyProxyModule.INSTANCE.journeyVisitTrackingProxy(okHttpClient, retrofitFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
