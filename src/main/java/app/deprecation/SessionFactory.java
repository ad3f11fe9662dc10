/*
 * Produces a DeprecationBannerTracker from an AnalyticsTracker and a ScreenViewTracker; it has the
 * same shape as PaymentFactory and differs only in the tracker class it builds.
 */
package app.deprecation;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<DeprecationBannerTracker> {
    private final Provider<AnalyticsTracker> dependencyProvider;
    private final Provider<ScreenViewTracker> configProvider;

    public SessionFactory(Provider<AnalyticsTracker> dependencyProvider, Provider<ScreenViewTracker> configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.configProvider = configProvider;
    }

    public static SessionFactory create(Provider<AnalyticsTracker> dependencyProvider, Provider<ScreenViewTracker> configProvider) {
        return new SessionFactory(dependencyProvider, configProvider);
    }

    public static DeprecationBannerTracker newInstance(AnalyticsTracker analyticsTracker, ScreenViewTracker screenViewTracker) {
        return new DeprecationBannerTracker(analyticsTracker, screenViewTracker);
    }

    @Override
    public DeprecationBannerTracker get() {
        // Both trackers are fetched on every get() and a new DeprecationBannerTracker is returned
        // each time; whether the two inputs are shared depends on their providers.
        return newInstance(this.dependencyProvider.get(), this.configProvider.get());
    }
}
