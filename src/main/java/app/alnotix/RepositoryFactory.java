package app.alnotix;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.activity.AppNavigator;

import app.logging.AppLogger;

/**
 * Each get() yields a new AlnoTixRouter from an AppNavigator and an AppLogger resolved at
 * call time, not at construction.
 */
public final class RepositoryFactory implements Factory<AlnoTixRouter> {
    private final Provider<AppNavigator> cacheProvider;

    private final Provider<AppLogger> clientProvider;

    public RepositoryFactory(Provider<AppNavigator> cacheProvider,
            Provider<AppLogger> clientProvider) {
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
    }

    public static RepositoryFactory create(Provider<AppNavigator> cacheProvider,
            Provider<AppLogger> clientProvider) {
        return new RepositoryFactory(cacheProvider, clientProvider);
    }

    /**
     * The order is fixed by the router constructor: navigator first, logger second. cacheProvider
     * is the navigator despite its name.
     */
    public static AlnoTixRouter newInstance(AppNavigator cacheProvider,
            AppLogger clientProvider) {
        return new AlnoTixRouter(cacheProvider, clientProvider);
    }

    @Override
    public AlnoTixRouter get() {
        return newInstance(cacheProvider.get(), clientProvider.get());
    }
}
