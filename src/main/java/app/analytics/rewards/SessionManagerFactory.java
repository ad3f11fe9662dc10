/*
 * Produces a new HowToUseTracker on each get() call from an AnalyticsTracker and a
 * ScreenViewTracker, each pulled from its Provider at call time.
 */
package app.analytics.rewards;

import javax.inject.Provider;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;
import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory<HowToUseTracker> {
    private final Provider<AnalyticsTracker> tokenProvider;

    private final Provider<ScreenViewTracker> storeProvider;

    public SessionManagerFactory(Provider<AnalyticsTracker> tokenProvider,
            Provider<ScreenViewTracker> storeProvider) {
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
    }

    public static SessionManagerFactory create(Provider<AnalyticsTracker> tokenProvider,
            Provider<ScreenViewTracker> storeProvider) {
        return new SessionManagerFactory(tokenProvider, storeProvider);
    }

    /**
     * Takes the same two inputs, in the same order, as RewardsTracker in SessionFactory; only the
     * constructed type differs.
     */
    public static HowToUseTracker newInstance(AnalyticsTracker analyticsTracker,
            ScreenViewTracker screenViewTracker) {
        return new HowToUseTracker(analyticsTracker, screenViewTracker);
    }

    @Override
    public HowToUseTracker get() {
        // AnalyticsTracker comes first, then ScreenViewTracker, as the constructor expects.
        return newInstance(tokenProvider.get(), storeProvider.get());
    }
}
