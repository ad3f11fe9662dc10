/*
 * Supplies an OkHttpClient for injection by delegating to HttpClientModule.provideMockClient. get
 * reads four providers on each call and forwards their values through newInstance. The
 * MockInterceptor input has the same type that NetModuleFactory produces.
 */
package app.http;

import android.content.Context;

import javax.inject.Provider;

import app.context.factories.MockInterceptor;
import app.network.UserAgentInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a OkHttpClient via provideMockClient from the context, the settings, the user-agent interceptor
 * and the mock interceptor.
 */
public final class ApiModuleFactory implements Factory<OkHttpClient> {

    private final Provider<Context> contextProvider;

    /**
     * Supplies the HttpClientSettings, the second argument to provideMockClient.
     */
    private final Provider<HttpClientSettings> clientProvider;

    /**
     * Supplies the UserAgentInterceptor, the third argument.
     */
    private final Provider<UserAgentInterceptor> accountProvider;

    /**
     * Supplies the MockInterceptor, the last argument.
     */
    private final Provider<MockInterceptor> netProvider;

    /**
     * Only stores the providers, so no dependency is created until get is called.
     */
    public ApiModuleFactory(Provider<Context> contextProvider,
                            Provider<HttpClientSettings> clientProvider,
                            Provider<UserAgentInterceptor> accountProvider,
                            Provider<MockInterceptor> netProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.accountProvider = accountProvider;
        this.netProvider = netProvider;
    }

    public static ApiModuleFactory create(Provider<Context> contextProvider,
                                          Provider<HttpClientSettings> clientProvider,
                                          Provider<UserAgentInterceptor> accountProvider,
                                          Provider<MockInterceptor> netProvider) {
        return new ApiModuleFactory(contextProvider, clientProvider, accountProvider, netProvider);
    }

    /**
     * Arguments reach provideMockClient in this order, and its result passes through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient newInstance(Context context,
                                  HttpClientSettings httpClientSettings,
                                  UserAgentInterceptor userAgentInterceptor,
                                  MockInterceptor mockInterceptor) {
        return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideMockClient(context, httpClientSettings, userAgentInterceptor, mockInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Every call asks all four providers again, so the client sees whatever values they
        // currently return.
        return newInstance(contextProvider.get(), clientProvider.get(), accountProvider.get(), netProvider.get());
    }
}
