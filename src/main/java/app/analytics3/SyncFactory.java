/*
 * Builds ScreenTrackerImpl objects for injection from an analytics tracker and a Firebase events
 * tracker. get reads both stored providers and hands the values to newInstance, which calls the
 * constructor, so every get call creates a new tracker.
 */
package app.analytics3;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;
import app.firebase.tracking.FirebaseEventsTracker;

import dagger.internal.Factory;

public final class SyncFactory implements Factory<ScreenTrackerImpl> {

    private final Provider<AnalyticsTracker> settingsProvider;

    /**
     * Supplies the FirebaseEventsTracker and is read again on each get.
     */
    private final Provider<FirebaseEventsTracker> dataProvider;

    public SyncFactory(Provider<AnalyticsTracker> settingsProvider,
                       Provider<FirebaseEventsTracker> dataProvider) {
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    public static SyncFactory create(Provider<AnalyticsTracker> settingsProvider,
                                     Provider<FirebaseEventsTracker> dataProvider) {
        return new SyncFactory(settingsProvider, dataProvider);
    }

    public static ScreenTrackerImpl newInstance(AnalyticsTracker analyticsTracker,
                                                FirebaseEventsTracker firebaseEventsTracker) {
        return new ScreenTrackerImpl(analyticsTracker, firebaseEventsTracker);
    }

    @Override
    public ScreenTrackerImpl get() {
        // The order matches the ScreenTrackerImpl constructor: analytics tracker, then Firebase
        // tracker.
        return newInstance(settingsProvider.get(), dataProvider.get());
    }
}
