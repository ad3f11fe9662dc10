/*
 * Creates FaqAnalyticsTracker objects for Dagger from a ScreenViewTracker and an AnalyticsTracker,
 * each read from its own provider when get() runs.
 */
package app.faq;

import analytics4.AnalyticsTracker;
import dagger.internal.Factory;
import analytics.tracking2.ScreenViewTracker;

import javax.inject.Provider;

public final class TwoDependencyFactory implements Factory<FaqAnalyticsTracker> {
    private final Provider<ScreenViewTracker> screenViewTrackerProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public TwoDependencyFactory(Provider<ScreenViewTracker> provider, Provider<AnalyticsTracker> provider2) {
        this.screenViewTrackerProvider = provider;
        this.analyticsTrackerProvider = provider2;
    }

    public static TwoDependencyFactory create(Provider<ScreenViewTracker> provider, Provider<AnalyticsTracker> provider2) {
        return new TwoDependencyFactory(provider, provider2);
    }

    /**
     * Builds the tracker from values that are already resolved, without going through the
     * providers; get() delegates here.
     */
    public static FaqAnalyticsTracker newInstance(ScreenViewTracker screenViewTracker, AnalyticsTracker analyticsTracker) {
        return new FaqAnalyticsTracker(screenViewTracker, analyticsTracker);
    }

    @Override
    public FaqAnalyticsTracker get() {
        // Providers are read in constructor order, screen-view tracker first, so any side effect
        // of the first get() happens before the second.
        return newInstance(this.screenViewTrackerProvider.get(), this.analyticsTrackerProvider.get());
    }
}
