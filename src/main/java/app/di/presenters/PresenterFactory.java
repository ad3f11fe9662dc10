/*
 * Builds ScreenTrackerImpl objects for Dagger from three trackers: an AnalyticsTracker, a
 * ScreenViewTracker and a SwrveEventTracker. The constructor and create() only store the three
 * providers. get() reads each provider once and passes the values, in that fixed order, to
 * newInstance, which calls the ScreenTrackerImpl constructor.
 */
package app.di.presenters;

import analytics4.AnalyticsTracker;
import analytics.tracking2.ScreenViewTracker;
import app.di.modules.SwrveEventTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ScreenTrackerImpl> {

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ScreenViewTracker> screenViewTrackerProvider;

    private final Provider<SwrveEventTracker> swrveEventTrackerProvider;

    public PresenterFactory(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ScreenViewTracker> screenViewTrackerProvider,
            Provider<SwrveEventTracker> swrveEventTrackerProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.screenViewTrackerProvider = screenViewTrackerProvider;
        this.swrveEventTrackerProvider = swrveEventTrackerProvider;
    }

    /**
     * The providers are read left to right on each call, and a new ScreenTrackerImpl results each
     * time. A provider that throws stops construction before the constructor runs.
     */
    @Override
    public ScreenTrackerImpl get() {
        return newInstance(
                analyticsProvider.get(),
                screenViewTrackerProvider.get(),
                swrveEventTrackerProvider.get()
        );
    }

    public static PresenterFactory create(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ScreenViewTracker> screenViewTrackerProvider,
            Provider<SwrveEventTracker> swrveEventTrackerProvider
    ) {
        return new PresenterFactory(
                analyticsProvider,
                screenViewTrackerProvider,
                swrveEventTrackerProvider
        );
    }

    /**
     * Argument order here must match both get() and the ScreenTrackerImpl constructor. The three
     * types differ, so a mismatch fails to compile.
     */
    public static ScreenTrackerImpl newInstance(
            AnalyticsTracker analytics,
            ScreenViewTracker screenViewTracker,
            SwrveEventTracker swrveEventTracker
    ) {
        return new ScreenTrackerImpl(
                analytics,
                screenViewTracker,
                swrveEventTracker
        );
    }

}
