/*
 * Dagger factory that builds a NotificationPermissionChecker from an ApplicationRepository. Each
 * get() resolves the repository provider and constructs a new checker through newInstance, which
 * callers may also use directly. The factory keeps only the provider and none of the instances it
 * builds.
 */
package app.core2;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.comparison2.ApplicationRepository;

public final class PermissionsHandlerFactory implements Factory<NotificationPermissionChecker> {
    private final Provider<ApplicationRepository> navigationControllerProvider;

    public PermissionsHandlerFactory(Provider<ApplicationRepository> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static PermissionsHandlerFactory create(Provider<ApplicationRepository> navigationControllerProvider) {
        return new PermissionsHandlerFactory(navigationControllerProvider);
    }

    public static NotificationPermissionChecker newInstance(ApplicationRepository navigationController) {
        return new NotificationPermissionChecker(navigationController);
    }

    @Override
    public NotificationPermissionChecker get() {
        return newInstance(navigationControllerProvider.get());
    }
}
