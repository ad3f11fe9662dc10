/*
 * Dagger factory that constructs a PermissionRequester around a PermissionProvider. It resolves
 * the provider on each get() and returns a new PermissionRequester every time, and newInstance
 * does the same for a caller that already holds the PermissionProvider.
 */
package app.core2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationStoreFactory implements Factory<PermissionRequester> {
    private final Provider<PermissionProvider> locationSourceProvider;

    public LocationStoreFactory(Provider<PermissionProvider> locationSourceProvider) {
        this.locationSourceProvider = locationSourceProvider;
    }

    public static LocationStoreFactory create(Provider<PermissionProvider> locationSourceProvider) {
        return new LocationStoreFactory(locationSourceProvider);
    }

    public static PermissionRequester newInstance(PermissionProvider locationSource) {
        return new PermissionRequester(locationSource);
    }

    @Override
    public PermissionRequester get() {
        return newInstance(locationSourceProvider.get());
    }
}
