/*
 * Supplies an OkHttpClient for injection by passing an HttpClientFactory and a Gson to
 * HttpClientModule.provideGraphQlClient. get reads both providers on every call. HttpClientFactory
 * is the type that StoreModuleFactory produces, so this client is built on top of that factory's
 * inputs.
 */
package app.http;

import javax.inject.Provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Derives its client from an HttpClientFactory and an Gson via provideGraphQlClient.
 */
public final class SessionModuleFactory implements Factory<OkHttpClient> {

    /**
     * Supplies the HttpClientFactory, the first argument to provideGraphQlClient.
     */
    private final Provider<HttpClientFactory> moduleProvider;

    /**
     * Supplies the Gson instance, the second argument.
     */
    private final Provider<Gson> dispatcherProvider;

    public SessionModuleFactory(Provider<HttpClientFactory> moduleProvider,
                                Provider<Gson> dispatcherProvider) {
        this.moduleProvider = moduleProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static SessionModuleFactory create(Provider<HttpClientFactory> moduleProvider,
                                              Provider<Gson> dispatcherProvider) {
        return new SessionModuleFactory(moduleProvider, dispatcherProvider);
    }

    /**
     * The result of provideGraphQlClient passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OkHttpClient newInstance(HttpClientFactory httpClientFactory,
                                  Gson dispatcher) {
        return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideGraphQlClient(httpClientFactory, dispatcher));
    }

    @Override
    public OkHttpClient get() {
        // Both providers are read afresh on each call, factory first and then Gson.
        return newInstance(moduleProvider.get(), dispatcherProvider.get());
    }
}
