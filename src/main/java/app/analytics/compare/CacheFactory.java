/*
 * Supplies a new CompareTracker on each get() call, built on the AnalyticsTracker read from its
 * single Provider.
 */
package app.analytics.compare;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;
import dagger.internal.Factory;

public final class CacheFactory implements Factory<CompareTracker> {
    private final Provider<AnalyticsTracker> sourceProvider;

    public CacheFactory(Provider<AnalyticsTracker> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static CacheFactory create(Provider<AnalyticsTracker> sourceProvider) {
        return new CacheFactory(sourceProvider);
    }

    /**
     * Calls the constructor directly; it can be used without the factory when an AnalyticsTracker
     * is already at hand.
     */
    public static CompareTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new CompareTracker(analyticsTracker);
    }

    @Override
    public CompareTracker get() {
        return newInstance(sourceProvider.get());
    }
}
