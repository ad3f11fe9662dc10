/*
 * Builds RestrictedAreaTrackerImpl objects from an AnalyticsTracker and a ScreenViewTracker. The
 * two Providers are stored at construction, and get() resolves both, analytics first, then passes
 * them to newInstance.
 */
package restrictedarea;

import javax.inject.Provider;

import analytics.tracking2.ScreenViewTracker;

import analytics4.AnalyticsTracker;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<RestrictedAreaTrackerImpl> {
    private final Provider<AnalyticsTracker> fileProvider;

    private final Provider<ScreenViewTracker> codecProvider;

    /**
     * fileProvider carries the AnalyticsTracker and codecProvider the ScreenViewTracker, and their
     * order matches the tracker constructor.
     */
    public StoreFactory(Provider<AnalyticsTracker> fileProvider,
            Provider<ScreenViewTracker> codecProvider) {
        this.fileProvider = fileProvider;
        this.codecProvider = codecProvider;
    }

    public static StoreFactory create(Provider<AnalyticsTracker> fileProvider,
            Provider<ScreenViewTracker> codecProvider) {
        return new StoreFactory(fileProvider, codecProvider);
    }

    public static RestrictedAreaTrackerImpl newInstance(AnalyticsTracker fileProvider,
            ScreenViewTracker codecProvider) {
        return new RestrictedAreaTrackerImpl(fileProvider, codecProvider);
    }

    @Override
    public RestrictedAreaTrackerImpl get() {
        return newInstance(fileProvider.get(), codecProvider.get());
    }
}
