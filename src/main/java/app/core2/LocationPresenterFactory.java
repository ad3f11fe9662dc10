/*
 * Dagger factory that assembles a PermissionProviderImpl from four collaborators: an Activity, a
 * PermissionMapper, a PermissionResultMapper and a PermissionStore. Each get() resolves the four
 * providers in constructor order and passes the results to newInstance, which calls the
 * constructor directly. Nothing is cached, so every call produces a new PermissionProviderImpl.
 */
package app.core2;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.comparison2.PermissionStore;
import app.core2.PermissionProviderImpl.PermissionResultMapper;

public final class LocationPresenterFactory implements Factory<PermissionProviderImpl> {
    private final Provider<Activity> activityProvider;

    /**
     * Supplies the PermissionMapper; if this provider is TimeSourceFactory, a new PermissionMapper
     * is built on every get().
     */
    private final Provider<PermissionMapper> timeSourceProvider;

    /**
     * If this provider is PresenterStateFactory, each PermissionProviderImpl gets its own fresh
     * PermissionResultMapper, since that factory never reuses one.
     */
    private final Provider<PermissionResultMapper> presenterStateProvider;

    private final Provider<PermissionStore> activityRouterProvider;

    public LocationPresenterFactory(Provider<Activity> activityProvider,
                                    Provider<PermissionMapper> timeSourceProvider,
                                    Provider<PermissionResultMapper> presenterStateProvider,
                                    Provider<PermissionStore> activityRouterProvider) {
        this.activityProvider = activityProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.presenterStateProvider = presenterStateProvider;
        this.activityRouterProvider = activityRouterProvider;
    }

    public static LocationPresenterFactory create(Provider<Activity> activityProvider,
                                                  Provider<PermissionMapper> timeSourceProvider,
                                                  Provider<PermissionResultMapper> presenterStateProvider,
                                                  Provider<PermissionStore> activityRouterProvider) {
        return new LocationPresenterFactory(activityProvider,
                timeSourceProvider,
                presenterStateProvider,
                activityRouterProvider);
    }

    /**
     * Argument order must match the PermissionProviderImpl constructor: activity, mapper, result
     * mapper, then store. The four types all differ, so a reordering fails to compile rather than
     * silently swapping values.
     */
    public static PermissionProviderImpl newInstance(Activity activity, PermissionMapper timeSource,
                                                     PermissionResultMapper presenterState, PermissionStore activityRouter) {
        return new PermissionProviderImpl(activity, timeSource, presenterState, activityRouter);
    }

    @Override
    public PermissionProviderImpl get() {
        // Providers are queried left to right, Activity first and PermissionStore last, once per
        // get() call.
        return newInstance(activityProvider.get(),
                timeSourceProvider.get(),
                presenterStateProvider.get(),
                activityRouterProvider.get());
    }
}
