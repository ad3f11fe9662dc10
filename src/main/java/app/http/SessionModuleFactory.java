package app.http;

import javax.inject.Provider;

import i40.e_2;

import s90.y_2;

import v60.d_2;
import v60.g_2;

/**
 * Derives its client from an HttpClientFactory and an e_2 via provideGraphQlClient.
 */
public final class SessionModuleFactory implements d_2<y_2> {

    private final Provider<HttpClientFactory> moduleProvider;

    private final Provider<e_2> dispatcherProvider;

    public SessionModuleFactory(Provider<HttpClientFactory> moduleProvider,
                                Provider<e_2> dispatcherProvider) {
        this.moduleProvider = moduleProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static SessionModuleFactory create(Provider<HttpClientFactory> moduleProvider,
                                              Provider<e_2> dispatcherProvider) {
        return new SessionModuleFactory(moduleProvider, dispatcherProvider);
    }

    /**
     * The result of provideGraphQlClient passes through g_2.d before it is returned.
     */
    public static y_2 newInstance(HttpClientFactory httpClientFactory,
                                  e_2 dispatcher) {
        return g_2.d(HttpClientModule.INSTANCE.provideGraphQlClient(httpClientFactory, dispatcher));
    }

    @Override
    public y_2 get() {
        // Both providers are read anew on each call.
        return newInstance(moduleProvider.get(), dispatcherProvider.get());
    }
}
