/*
 * Supplies SearchAnalyticsImpl objects through Dagger's Factory interface. It uses the same three
 * tracker types as CoverFactory, but in a different order: AnalyticsTracker, then
 * ScreenViewTracker, then SwrveEventTracker. get() reads the stored providers in that order, and
 * newInstance forwards the values.
 */
package di.cover;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;

import analytics.tracking2.ScreenViewTracker;

import app.di.modules.SwrveEventTracker;

import dagger.internal.Factory;

public final class CoverRepositoryFactory implements Factory<SearchAnalyticsImpl> {
    private final Provider<AnalyticsTracker> clientProvider;

    private final Provider<ScreenViewTracker> mapperProvider;

    private final Provider<SwrveEventTracker> repositoryProvider;

    public CoverRepositoryFactory(Provider<AnalyticsTracker> clientProvider,
            Provider<ScreenViewTracker> mapperProvider,
            Provider<SwrveEventTracker> repositoryProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CoverRepositoryFactory create(Provider<AnalyticsTracker> clientProvider,
            Provider<ScreenViewTracker> mapperProvider,
            Provider<SwrveEventTracker> repositoryProvider) {
        return new CoverRepositoryFactory(clientProvider, mapperProvider, repositoryProvider);
    }

    /**
     * Here the SwrveEventTracker comes last, while in CoverFactory.newInstance it comes second.
     * Because the three types are distinct, mixing them up fails to compile.
     */
    public static SearchAnalyticsImpl newInstance(AnalyticsTracker client, ScreenViewTracker mapper,
            SwrveEventTracker repository) {
        return new SearchAnalyticsImpl(client, mapper, repository);
    }

    @Override
    public SearchAnalyticsImpl get() {
        // Each call builds a new SearchAnalyticsImpl from whatever the three providers return at
        // that moment.
        return newInstance(clientProvider.get(), mapperProvider.get(), repositoryProvider.get());
    }
}
