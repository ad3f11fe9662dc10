/*
 * Dagger factory that wires a LocationProviderImpl from eight dependencies: the Activity, the
 * platform LocationManager, a TrackingStarter, an ApplicationRepository, a UserLocationProvider, a
 * PermissionRequester, a PermissionProvider and a SchedulerProvider. Each dependency arrives
 * through its own javax.inject Provider stored in a final field. get() resolves all eight
 * providers in constructor order and passes them to the static newInstance, which simply calls the
 * constructor. No state is kept between calls, so each get() yields a separate
 * LocationProviderImpl.
 */
package app.core2;

import android.app.Activity;
import android.location.LocationManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.account4.UserLocationProvider;
import app.comparison2.ApplicationRepository;
import app.consent4.TrackingStarter;
import concurrency.SchedulerProvider;

public final class LocationServiceFactory implements Factory<LocationProviderImpl> {
    private final Provider<Activity> activityProvider;

    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<TrackingStarter> sessionManagerProvider;

    private final Provider<ApplicationRepository> navigationControllerProvider;

    private final Provider<UserLocationProvider> permissionCheckerProvider;

    /**
     * Supplies a PermissionRequester. If this is LocationStoreFactory, that requester is itself
     * built from a PermissionProvider, so a PermissionProvider may be requested twice per get():
     * once through this provider and once through locationSourceProvider.
     */
    private final Provider<PermissionRequester> locationStoreProvider;

    private final Provider<PermissionProvider> locationSourceProvider;

    private final Provider<SchedulerProvider> analyticsTrackerProvider;

    /**
     * Only stores each provider without calling it; nothing is resolved until get().
     */
    public LocationServiceFactory(Provider<Activity> activityProvider,
                                  Provider<LocationManager> locationManagerProvider,
                                  Provider<TrackingStarter> sessionManagerProvider,
                                  Provider<ApplicationRepository> navigationControllerProvider,
                                  Provider<UserLocationProvider> permissionCheckerProvider,
                                  Provider<PermissionRequester> locationStoreProvider,
                                  Provider<PermissionProvider> locationSourceProvider,
                                  Provider<SchedulerProvider> analyticsTrackerProvider) {
        this.activityProvider = activityProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Equivalent to the constructor, offered as a static entry point that takes the same eight
     * providers in the same order.
     */
    public static LocationServiceFactory create(Provider<Activity> activityProvider,
                                                Provider<LocationManager> locationManagerProvider,
                                                Provider<TrackingStarter> sessionManagerProvider,
                                                Provider<ApplicationRepository> navigationControllerProvider,
                                                Provider<UserLocationProvider> permissionCheckerProvider,
                                                Provider<PermissionRequester> locationStoreProvider,
                                                Provider<PermissionProvider> locationSourceProvider,
                                                Provider<SchedulerProvider> analyticsTrackerProvider) {
        return new LocationServiceFactory(activityProvider,
                locationManagerProvider,
                sessionManagerProvider,
                navigationControllerProvider,
                permissionCheckerProvider,
                locationStoreProvider,
                locationSourceProvider,
                analyticsTrackerProvider);
    }

    /**
     * Parameter order mirrors the LocationProviderImpl constructor exactly. Because every
     * parameter has a different type, a swapped argument fails to compile.
     */
    public static LocationProviderImpl newInstance(Activity activity, LocationManager locationManager,
                                                   TrackingStarter sessionManager,
                                                   ApplicationRepository navigationController,
                                                   UserLocationProvider permissionChecker, PermissionRequester locationStore,
                                                   PermissionProvider locationSource, SchedulerProvider analyticsTracker) {
        return new LocationProviderImpl(activity, locationManager, sessionManager, navigationController, permissionChecker,
                locationStore, locationSource, analyticsTracker);
    }

    @Override
    public LocationProviderImpl get() {
        // Arguments are evaluated left to right, so the providers are called one at a time, from
        // the Activity through the SchedulerProvider, before the constructor runs. An exception
        // from any provider stops construction and propagates out of get().
        return newInstance(activityProvider.get(),
                locationManagerProvider.get(),
                sessionManagerProvider.get(),
                navigationControllerProvider.get(),
                permissionCheckerProvider.get(),
                locationStoreProvider.get(),
                locationSourceProvider.get(),
                analyticsTrackerProvider.get());
    }
}
