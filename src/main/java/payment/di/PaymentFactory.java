/*
 * Produces a HowManyDiningTracker from an AnalyticsTracker and a ScreenViewTracker, each fetched
 * from its provider whenever get() runs.
 */
package payment.di;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentFactory implements Factory<HowManyDiningTracker> {
    private final Provider<AnalyticsTracker> dependencyProvider;
    private final Provider<ScreenViewTracker> configProvider;

    public PaymentFactory(Provider<AnalyticsTracker> dependencyProvider, Provider<ScreenViewTracker> configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.configProvider = configProvider;
    }

    public static PaymentFactory create(Provider<AnalyticsTracker> dependencyProvider, Provider<ScreenViewTracker> configProvider) {
        return new PaymentFactory(dependencyProvider, configProvider);
    }

    /**
     * Lets callers that already hold both trackers build one without providers; the parameter
     * order matches the HowManyDiningTracker constructor.
     */
    public static HowManyDiningTracker newInstance(AnalyticsTracker analyticsTracker, ScreenViewTracker screenViewTracker) {
        return new HowManyDiningTracker(analyticsTracker, screenViewTracker);
    }

    @Override
    public HowManyDiningTracker get() {
        // Returns a new tracker on each call; the inputs are whatever the providers return,
        // fetched analytics first and screen-view second.
        return newInstance(this.dependencyProvider.get(), this.configProvider.get());
    }
}
