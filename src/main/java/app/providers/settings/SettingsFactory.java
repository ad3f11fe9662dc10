/*
 * Builds LocationDetailsAnalytics objects from a ScreenViewTracker and an AnalyticsTracker. On
 * each get call both values are read from their providers and passed to provide, which calls the
 * constructor with them in that order.
 */
package app.providers.settings;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<LocationDetailsAnalytics> {
    private final Provider<ScreenViewTracker> screenViewTrackerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public SettingsFactory(Provider<ScreenViewTracker> provider, Provider<AnalyticsTracker> provider2) {
        this.screenViewTrackerProvider = provider;
        this.analyticsTrackerProvider = provider2;
    }

    public static SettingsFactory create(Provider<ScreenViewTracker> provider, Provider<AnalyticsTracker> provider2) {
        return new SettingsFactory(provider, provider2);
    }

    public static LocationDetailsAnalytics provide(ScreenViewTracker screenViewTracker, AnalyticsTracker analyticsTracker) {
        return new LocationDetailsAnalytics(screenViewTracker, analyticsTracker);
    }

    @Override // javax.inject.Provider
    public LocationDetailsAnalytics get() {
        // The screen view tracker is read before the analytics tracker, and a new analytics object
        // is built on every call because nothing is cached here.
        return provide(this.screenViewTrackerProvider.get(), this.analyticsTrackerProvider.get());
    }
}
