/*
 * Supplies JourneySchemaProxy to Dagger. It hands an OkHttpClient and a ServiceFactory from its
 * providers to the journeySchemaProxy method of the JourneyProxyModule singleton.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import app.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JourneyProxyModule_JourneySchemaProxyFactory implements Factory<JourneySchemaProxy> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServiceFactory> retrofitFactoryProvider;

  public JourneyProxyModule_JourneySchemaProxyFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServiceFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public JourneySchemaProxy get() {
    // Queries both providers on every call and invokes the module method again each time.
    return journeySchemaProxy(okHttpClientProvider.get(), retrofitFactoryProvider.get());
  }

  public static JourneyProxyModule_JourneySchemaProxyFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServiceFactory> retrofitFactoryProvider) {
    // Keeps the providers without invoking them; nothing is built until get runs.
    return new JourneyProxyModule_JourneySchemaProxyFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static JourneySchemaProxy journeySchemaProxy(OkHttpClient okHttpClient,
      ServiceFactory retrofitFactory) {
    // A null from the module raises a NullPointerException carrying this message rather than being
    // returned to the caller.
    return Preconditions.checkNotNull(JourneyProxyModule.INSTANCE.journeySchemaProxy(okHttpClient, retrofitFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
