/*
 * Builds a ProductJourneyRouter from an AppNavigator and an AppLogger. The factory holds one
 * Provider for each, and on every get() it asks both for a value and passes them to newInstance,
 * so no router is cached.
 */
package app.alnotix;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.activity.AppNavigator;

import app.logging.AppLogger;

public final class RepositoryFactory implements Factory<ProductJourneyRouter> {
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

    public static ProductJourneyRouter newInstance(AppNavigator cacheProvider,
            AppLogger clientProvider) {
        return new ProductJourneyRouter(cacheProvider, clientProvider);
    }

    @Override
    public ProductJourneyRouter get() {
        // Arguments are fetched in constructor order, navigator first and logger second, and a
        // Provider that throws stops the router from being built.
        return newInstance(cacheProvider.get(), clientProvider.get());
    }
}
