/*
 * Hands out new AnalyticsLoadedTrackerImpl objects through Dagger's Factory interface. The factory
 * itself is one shared instance, held in a Holder class that is loaded on first use.
 */
package app.analytics;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<AnalyticsLoadedTrackerImpl> {
    public static ClientFactory instance() {
        return Holder.INSTANCE;
    }

    public static AnalyticsLoadedTrackerImpl newInstance() {
        return new AnalyticsLoadedTrackerImpl();
    }

    @Override
    public AnalyticsLoadedTrackerImpl get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ClientFactory INSTANCE = new ClientFactory();
    }
}
