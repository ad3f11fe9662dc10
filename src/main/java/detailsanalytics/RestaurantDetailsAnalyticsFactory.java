/*
 * Builds RestaurantDetailsAnalytics for dependency injection from four providers. get asks each
 * provider for a value on every call and passes the values, in constructor order, to newInstance.
 * create wraps the providers, and newInstance takes values that have already been resolved.
 */
package detailsanalytics;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;
import analytics5.Clock;
import app.di.modules.SwrveEventTracker;
import app.restaurant.RestaurantDetailsAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new RestaurantDetailsAnalytics from its four providers on each get().
 */
public final class RestaurantDetailsAnalyticsFactory implements Factory<RestaurantDetailsAnalytics> {

    private final Provider<AnalyticsTracker> tracker;
    private final Provider<ScreenViewTracker> screenViewTracker;
    private final Provider<Clock> dateTimeProvider;
    private final Provider<SwrveEventTracker> swrveTracker;

    public RestaurantDetailsAnalyticsFactory(Provider<AnalyticsTracker> tracker, Provider<ScreenViewTracker> screenViewTracker, Provider<Clock> dateTimeProvider, Provider<SwrveEventTracker> swrveTracker) {
        this.tracker = tracker;
        this.screenViewTracker = screenViewTracker;
        this.dateTimeProvider = dateTimeProvider;
        this.swrveTracker = swrveTracker;
    }

    /**
     * create is the static entry for building the factory; it only stores the providers and does
     * not call get on them.
     */
    public static RestaurantDetailsAnalyticsFactory create(Provider<AnalyticsTracker> tracker, Provider<ScreenViewTracker> screenViewTracker, Provider<Clock> dateTimeProvider, Provider<SwrveEventTracker> swrveTracker) {
        return new RestaurantDetailsAnalyticsFactory(tracker, screenViewTracker, dateTimeProvider, swrveTracker);
    }

    /**
     * The arguments are passed on in the same order as the RestaurantDetailsAnalytics
     * constructor's parameters.
     */
    public static RestaurantDetailsAnalytics newInstance(AnalyticsTracker tracker, ScreenViewTracker screenViewTracker, Clock dateTimeProvider, SwrveEventTracker swrveTracker) {
        return new RestaurantDetailsAnalytics(tracker, screenViewTracker, dateTimeProvider, swrveTracker);
    }

    @Override
    public RestaurantDetailsAnalytics get() {
        // The providers are read only here, at get time, so each call builds a new
        // RestaurantDetailsAnalytics from whatever each provider returns then.
        return newInstance(tracker.get(), screenViewTracker.get(), dateTimeProvider.get(), swrveTracker.get());
    }
}
