/*
 * Wraps a Provider of UserLocationRepository and turns each get() into a new UserLocationProvider
 * built from the repository it yields. newInstance does the same construction for a repository
 * already in hand, and create() returns a new factory around the given Provider.
 */
package app.account4;

import javax.inject.Provider;

import app.comparison2.UserLocationRepository;

public final class StateFactory implements dagger.internal.Factory<UserLocationProvider> {
    private final Provider<UserLocationRepository> stateProvider;

    public StateFactory(Provider<UserLocationRepository> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static StateFactory create(Provider<UserLocationRepository> stateProvider) {
        return new StateFactory(stateProvider);
    }

    public static UserLocationProvider newInstance(UserLocationRepository userLocationRepository) {
        return new UserLocationProvider(userLocationRepository);
    }

    @Override
    public UserLocationProvider get() {
        return newInstance(this.stateProvider.get());
    }
}
