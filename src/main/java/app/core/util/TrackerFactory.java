/*
 * Creates a Location2 from the EnvironmentProvider that sourceProvider yields, resolving it on
 * each get() and passing it through newInstance. create() wraps the Provider, and newInstance
 * builds a Location2 from an EnvironmentProvider already in hand.
 */
package app.core.util;

import javax.inject.Provider;

import environment.EnvironmentProvider;

public final class TrackerFactory implements dagger.internal.Factory<Location2> {
    private final Provider<EnvironmentProvider> sourceProvider;

    public TrackerFactory(Provider<EnvironmentProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static TrackerFactory create(Provider<EnvironmentProvider> sourceProvider) {
        return new TrackerFactory(sourceProvider);
    }

    public static Location2 newInstance(EnvironmentProvider environmentProvider) {
        return new Location2(environmentProvider);
    }

    @Override
    public Location2 get() {
        return newInstance(this.sourceProvider.get());
    }
}
