/*
 * Supplies EnquiryPresenterProxy to Dagger. It takes an OkHttpClient and a ServiceFactory from its
 * providers and passes them to the enquiryPresenterProxy method of the JourneyProxyModule
 * singleton.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import app.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JourneyProxyModule_EnquiryPresenterProxyFactory implements Factory<EnquiryPresenterProxy> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServiceFactory> retrofitFactoryProvider;

  public JourneyProxyModule_EnquiryPresenterProxyFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServiceFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public EnquiryPresenterProxy get() {
    // Each call fetches both dependencies from the providers and invokes the module method anew.
    return enquiryPresenterProxy(okHttpClientProvider.get(), retrofitFactoryProvider.get());
  }

  public static JourneyProxyModule_EnquiryPresenterProxyFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServiceFactory> retrofitFactoryProvider) {
    // Stores the providers without calling them, so building the factory triggers no network
    // setup.
    return new JourneyProxyModule_EnquiryPresenterProxyFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static EnquiryPresenterProxy enquiryPresenterProxy(OkHttpClient okHttpClient,
      ServiceFactory retrofitFactory) {
    // Guards the module's result: if it returns null, a NullPointerException with the message
    // shown is thrown instead of the null being handed out.
    return Preconditions.checkNotNull(JourneyProxyModule.INSTANCE.enquiryPresenterProxy(okHttpClient, retrofitFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
