/*
 * Dagger factory that builds a PermissionResultHandler from an ApplicationRepository. get() asks
 * the provider for the repository once per call and passes it to newInstance, so each call yields
 * a new handler. Whether handlers share one repository is decided by how the provider is bound.
 */
package app.core2;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.comparison2.ApplicationRepository;

public final class NavigationHandlerFactory implements Factory<PermissionResultHandler> {
    private final Provider<ApplicationRepository> navigationControllerProvider;

    public NavigationHandlerFactory(Provider<ApplicationRepository> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static NavigationHandlerFactory create(Provider<ApplicationRepository> navigationControllerProvider) {
        return new NavigationHandlerFactory(navigationControllerProvider);
    }

    public static PermissionResultHandler newInstance(ApplicationRepository navigationController) {
        return new PermissionResultHandler(navigationController);
    }

    @Override
    public PermissionResultHandler get() {
        return newInstance(navigationControllerProvider.get());
    }
}
