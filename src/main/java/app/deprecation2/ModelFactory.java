/*
 * Builds a DeprecationTrackerImpl from a ScreenViewTracker and an AnalyticsTracker, taking each
 * from its provider on every get call, so each call yields a new tracker object.
 */
package app.deprecation2;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<DeprecationTrackerImpl> {
    private final Provider<AnalyticsTracker> helperProvider;
    private final Provider<ScreenViewTracker> sourceProvider;

    /**
     * The first argument is the ScreenViewTracker provider and the second the AnalyticsTracker
     * provider; create takes them in the same order.
     */
    public ModelFactory(Provider<ScreenViewTracker> provider, Provider<AnalyticsTracker> provider2) {
        this.sourceProvider = provider;
        this.helperProvider = provider2;
    }

    public static ModelFactory create(Provider<ScreenViewTracker> provider, Provider<AnalyticsTracker> provider2) {
        return new ModelFactory(provider, provider2);
    }

    public static DeprecationTrackerImpl newInstance(ScreenViewTracker screenViewTracker, AnalyticsTracker analyticsTracker) {
        return new DeprecationTrackerImpl(screenViewTracker, analyticsTracker);
    }

    @Override
    public DeprecationTrackerImpl get() {
        // Providers are called in DeprecationTrackerImpl constructor order: screen view tracker
        // first, analytics tracker second.
        return newInstance(this.sourceProvider.get(), this.helperProvider.get());
    }
}
