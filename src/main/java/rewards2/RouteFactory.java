/*
 * Supplies RewardsWelcomeActionsImpl objects built from an AnalyticsTracker and a
 * ScreenViewTracker. Each get() resolves both providers and passes the values to newInstance,
 * which calls the constructor, so every get() returns a new object.
 */
package rewards2;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;
import analytics.tracking2.ScreenViewTracker;

import dagger.internal.Factory;

public final class RouteFactory implements Factory<RewardsWelcomeActionsImpl> {
    private final Provider<AnalyticsTracker> gatewayProvider;
    private final Provider<ScreenViewTracker> mapperProvider;

    public RouteFactory(Provider<AnalyticsTracker> gatewayProvider,
                        Provider<ScreenViewTracker> mapperProvider) {
        this.gatewayProvider = gatewayProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RouteFactory create(Provider<AnalyticsTracker> gatewayProvider,
                                      Provider<ScreenViewTracker> mapperProvider) {
        return new RouteFactory(gatewayProvider, mapperProvider);
    }

    /**
     * Direct construction for callers holding both values; gateway goes first and mapper second,
     * as the constructor expects.
     */
    public static RewardsWelcomeActionsImpl newInstance(AnalyticsTracker gateway,
                                                         ScreenViewTracker mapper) {
        return new RewardsWelcomeActionsImpl(gateway, mapper);
    }

    @Override
    public RewardsWelcomeActionsImpl get() {
        return newInstance(gatewayProvider.get(), mapperProvider.get());
    }
}
