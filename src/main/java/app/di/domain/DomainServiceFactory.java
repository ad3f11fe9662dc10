/*
 * Dagger factory that builds a ProductAnalyticsTracker from an AnalyticsTracker and a
 * ScreenViewTracker, in the same shape as DomainRepositoryFactory. Each get() asks both providers
 * once, AnalyticsTracker first, and returns a new tracker through newInstance.
 */
package app.di.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

public final class DomainServiceFactory implements Factory<ProductAnalyticsTracker> {
    /**
     * Supplies the AnalyticsTracker, which is the constructor's first argument.
     */
    private final Provider<AnalyticsTracker> repositoryProvider;

    /**
     * Supplies the ScreenViewTracker, which is the second argument.
     */
    private final Provider<ScreenViewTracker> preferencesProvider;

    public DomainServiceFactory(Provider<AnalyticsTracker> repositoryProvider,
                                Provider<ScreenViewTracker> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static DomainServiceFactory create(Provider<AnalyticsTracker> repositoryProvider,
                                              Provider<ScreenViewTracker> preferencesProvider) {
        return new DomainServiceFactory(repositoryProvider, preferencesProvider);
    }

    public static ProductAnalyticsTracker newInstance(AnalyticsTracker repository, ScreenViewTracker preferences) {
        return new ProductAnalyticsTracker(repository, preferences);
    }

    @Override
    public ProductAnalyticsTracker get() {
        return newInstance(repositoryProvider.get(), preferencesProvider.get());
    }
}
