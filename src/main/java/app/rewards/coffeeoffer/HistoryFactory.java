/*
 * Supplies CoffeeOfferDetailsEventsImpl objects through Dagger's Factory interface, built from a
 * ScreenViewTracker and an AnalyticsTracker. The constructor, or create, stores the two providers.
 * get() reads them, and newInstance passes the values to the events class's constructor.
 */
package app.rewards.coffeeoffer;

import javax.inject.Provider;

import analytics.tracking2.ScreenViewTracker;

import analytics4.AnalyticsTracker;

import dagger.internal.Factory;

public final class HistoryFactory implements Factory<CoffeeOfferDetailsEventsImpl> {
    private final Provider<ScreenViewTracker> mapperProvider;

    private final Provider<AnalyticsTracker> clientProvider;

    public HistoryFactory(Provider<ScreenViewTracker> mapperProvider,
            Provider<AnalyticsTracker> clientProvider) {
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
    }

    public static HistoryFactory create(Provider<ScreenViewTracker> mapperProvider,
            Provider<AnalyticsTracker> clientProvider) {
        return new HistoryFactory(mapperProvider, clientProvider);
    }

    public static CoffeeOfferDetailsEventsImpl newInstance(ScreenViewTracker mapper,
            AnalyticsTracker client) {
        return new CoffeeOfferDetailsEventsImpl(mapper, client);
    }

    @Override
    public CoffeeOfferDetailsEventsImpl get() {
        // The screen-view provider is read before the analytics provider, matching newInstance's
        // parameter order. Each call builds a new events object.
        return newInstance(mapperProvider.get(), clientProvider.get());
    }
}
