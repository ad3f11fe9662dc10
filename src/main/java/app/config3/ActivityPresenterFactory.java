/*
 * Supplies NavigatorFactory objects built from an Activity, a UiContractsHolder, a CoreNavigator
 * and a FirebaseEventsTracker. The constructor or create() stores the four providers. Each get()
 * reads every provider once, left to right, and passes the values to newInstance, which calls the
 * NavigatorFactory constructor. Nothing is cached, so every get() returns a new NavigatorFactory.
 */
package app.config3;

import android.app.Activity;

import app.core.wiring.UiContractsHolder;

import app.navigation2.CoreNavigator;

import app.firebase.tracking.FirebaseEventsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityPresenterFactory implements Factory<NavigatorFactory> {
    private final Provider<Activity> activityProvider;
    private final Provider<UiContractsHolder> navigatorProvider;
    private final Provider<CoreNavigator> resourceProvider;
    private final Provider<FirebaseEventsTracker> trackerProvider;

    public ActivityPresenterFactory(
            Provider<Activity> activityProvider,
            Provider<UiContractsHolder> navigatorProvider,
            Provider<CoreNavigator> resourceProvider,
            Provider<FirebaseEventsTracker> trackerProvider
    ) {
        this.activityProvider = activityProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }

    public static ActivityPresenterFactory create(
            Provider<Activity> activityProvider,
            Provider<UiContractsHolder> navigatorProvider,
            Provider<CoreNavigator> resourceProvider,
            Provider<FirebaseEventsTracker> trackerProvider
    ) {
        return new ActivityPresenterFactory(
                activityProvider,
                navigatorProvider,
                resourceProvider,
                trackerProvider
        );
    }

    /**
     * Lets a caller that already holds the four values build a NavigatorFactory without providers;
     * the argument order is the constructor's order.
     */
    public static NavigatorFactory newInstance(
            Activity activity,
            UiContractsHolder navigator,
            CoreNavigator resources,
            FirebaseEventsTracker tracker
    ) {
        return new NavigatorFactory(activity, navigator, resources, tracker);
    }

    /**
     * Java evaluates the four provider calls left to right, so activityProvider is asked first and
     * trackerProvider last.
     */
    @Override
    public NavigatorFactory get() {
        return newInstance(
                activityProvider.get(),
                navigatorProvider.get(),
                resourceProvider.get(),
                trackerProvider.get()
        );
    }
}
