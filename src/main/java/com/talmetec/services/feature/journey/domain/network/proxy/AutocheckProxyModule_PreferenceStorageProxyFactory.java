/*
 * Supplies PreferenceStorageProxy to Dagger. It takes an OkHttpClient and a ServiceFactory from
 * their providers and hands them to AutocheckProxyModule's preferenceStorageProxy method. create
 * wraps the two providers, and get does this lookup on each call. The static method lets callers
 * that already hold both values skip the providers.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.talmetec.services.feature.autocheck.summary.domain.network.proxy.PreferenceStorageProxy;

import dagger.internal.Factory;

import app.network.ServiceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AutocheckProxyModule_PreferenceStorageProxyFactory implements Factory<PreferenceStorageProxy> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ServiceFactory> retrofitFactoryProvider;

    public AutocheckProxyModule_PreferenceStorageProxyFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<ServiceFactory> retrofitFactoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
    }

    public static AutocheckProxyModule_PreferenceStorageProxyFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<ServiceFactory> retrofitFactoryProvider) {
        return new AutocheckProxyModule_PreferenceStorageProxyFactory(okHttpClientProvider, retrofitFactoryProvider);
    }

    public static PreferenceStorageProxy preferenceStorageProxy(OkHttpClient okHttpClient, ServiceFactory retrofitFactory) {
        PreferenceStorageProxy instance = AutocheckProxyModule.INSTANCE.preferenceStorageProxy(okHttpClient, retrofitFactory);
        // The module method is not marked nullable, so a null result fails here with a
        // NullPointerException that carries this message, instead of letting null into the graph.
        dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public PreferenceStorageProxy get() {
        // Nothing is cached here: every get asks both providers again and calls the module again.
        return preferenceStorageProxy(okHttpClientProvider.get(), retrofitFactoryProvider.get());
    }
}
