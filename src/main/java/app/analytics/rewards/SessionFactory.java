/*
 * Makes RewardsTracker objects from an AnalyticsTracker and a ScreenViewTracker. It pulls both
 * from their Providers on every get() and returns a new tracker each time.
 */
package app.analytics.rewards;

import javax.inject.Provider;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<RewardsTracker> {
    /**
     * tokenProvider supplies the AnalyticsTracker and storeProvider the ScreenViewTracker.
     * SessionManagerFactory in this package uses the same pair of field names and types for
     * HowToUseTracker.
     */
    private final Provider<AnalyticsTracker> tokenProvider;

    private final Provider<ScreenViewTracker> storeProvider;

    public SessionFactory(Provider<AnalyticsTracker> tokenProvider,
            Provider<ScreenViewTracker> storeProvider) {
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
    }

    public static SessionFactory create(Provider<AnalyticsTracker> tokenProvider,
            Provider<ScreenViewTracker> storeProvider) {
        return new SessionFactory(tokenProvider, storeProvider);
    }

    public static RewardsTracker newInstance(AnalyticsTracker analyticsTracker,
            ScreenViewTracker screenViewTracker) {
        return new RewardsTracker(analyticsTracker, screenViewTracker);
    }

    @Override
    public RewardsTracker get() {
        return newInstance(tokenProvider.get(), storeProvider.get());
    }
}
