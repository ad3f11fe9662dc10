/*
 * Supplies LocationAnalyticsImpl objects through Dagger's Factory interface from an
 * AnalyticsTracker, a SwrveEventTracker and a ScreenViewTracker. The providers are stored at
 * construction and read on each get(), and newInstance forwards the three values to the
 * constructor.
 */
package di.cover;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;

import app.di.modules.SwrveEventTracker;

import analytics.tracking2.ScreenViewTracker;

import dagger.internal.Factory;

public final class CoverFactory implements Factory<LocationAnalyticsImpl> {
    private final Provider<AnalyticsTracker> clientProvider;

    private final Provider<SwrveEventTracker> repositoryProvider;

    private final Provider<ScreenViewTracker> mapperProvider;

    public CoverFactory(Provider<AnalyticsTracker> clientProvider,
            Provider<SwrveEventTracker> repositoryProvider, Provider<ScreenViewTracker> mapperProvider) {
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static CoverFactory create(Provider<AnalyticsTracker> clientProvider,
            Provider<SwrveEventTracker> repositoryProvider, Provider<ScreenViewTracker> mapperProvider) {
        return new CoverFactory(clientProvider, repositoryProvider, mapperProvider);
    }

    /**
     * The parameter named repository is the SwrveEventTracker. It goes second to
     * LocationAnalyticsImpl's constructor, between client and mapper.
     */
    public static LocationAnalyticsImpl newInstance(AnalyticsTracker client,
            SwrveEventTracker repository, ScreenViewTracker mapper) {
        return new LocationAnalyticsImpl(client, repository, mapper);
    }

    @Override
    public LocationAnalyticsImpl get() {
        // Each call yields a new LocationAnalyticsImpl, and nothing is held between calls.
        return newInstance(clientProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }
}
