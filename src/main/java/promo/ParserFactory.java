/*
 * Creates PromoClickTracker objects, each wrapping an AnalyticsTracker fetched from the stored
 * Provider at the moment get() runs. newInstance serves callers that already hold a tracker.
 */
package promo;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;

import dagger.internal.Factory;

public final class ParserFactory implements Factory<PromoClickTracker> {
    private final Provider<AnalyticsTracker> sourceProvider;

    public ParserFactory(Provider<AnalyticsTracker> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ParserFactory create(Provider<AnalyticsTracker> sourceProvider) {
        return new ParserFactory(sourceProvider);
    }

    public static PromoClickTracker newInstance(AnalyticsTracker sourceProvider) {
        return new PromoClickTracker(sourceProvider);
    }

    @Override
    public PromoClickTracker get() {
        // Nothing is cached, so each call makes a new PromoClickTracker.
        return newInstance(sourceProvider.get());
    }
}
