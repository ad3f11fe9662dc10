/*
 * Supplies an OkHttpClient for injection by delegating to HttpClientModule.provideImageClient. get
 * reads the context, interceptor and settings providers and passes the values through newInstance.
 * A null from the module is turned into an exception rather than being returned.
 */
package app.http;

import android.content.Context;

import javax.inject.Provider;

import app.network.UserAgentInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a OkHttpClient through provideImageClient; it needs only a context, the user-agent interceptor and
 * the client settings.
 */
public final class AccountModuleFactory implements Factory<OkHttpClient> {

    private final Provider<Context> contextProvider;

    /**
     * Supplies the UserAgentInterceptor, which is the second argument to provideImageClient.
     */
    private final Provider<UserAgentInterceptor> accountProvider;

    /**
     * Supplies the HttpClientSettings, which is the last argument to provideImageClient.
     */
    private final Provider<HttpClientSettings> clientProvider;

    public AccountModuleFactory(Provider<Context> contextProvider,
                                Provider<UserAgentInterceptor> accountProvider,
                                Provider<HttpClientSettings> clientProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.clientProvider = clientProvider;
    }

    public static AccountModuleFactory create(Provider<Context> contextProvider,
                                              Provider<UserAgentInterceptor> accountProvider,
                                              Provider<HttpClientSettings> clientProvider) {
        return new AccountModuleFactory(contextProvider, accountProvider, clientProvider);
    }

    public static OkHttpClient newInstance(Context context,
                                  UserAgentInterceptor userAgentInterceptor,
                                  HttpClientSettings httpClientSettings) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if
        // provideImageClient returns null, so this method never returns null.
        return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideImageClient(context, userAgentInterceptor, httpClientSettings));
    }

    @Override
    public OkHttpClient get() {
        // The order is context, interceptor, settings, which differs from ApiModuleFactory, where
        // settings come second.
        return newInstance(contextProvider.get(), accountProvider.get(), clientProvider.get());
    }
}
