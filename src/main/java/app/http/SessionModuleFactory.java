package app.http;

import javax.inject.Provider;

import i40.e_2;

import s90.y_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Derives its client from an HttpClientFactory and an e_2 via provideGraphQlClient.
 */
public final class SessionModuleFactory implements Factory<y_2> {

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
     * The result of provideGraphQlClient passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static y_2 newInstance(HttpClientFactory httpClientFactory,
                                  e_2 dispatcher) {
        return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideGraphQlClient(httpClientFactory, dispatcher));
    }

    @Override
    public y_2 get() {
        // Both providers are read anew on each call.
        return newInstance(moduleProvider.get(), dispatcherProvider.get());
    }
}
