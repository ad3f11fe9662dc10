/*
 * Wraps one EnvironmentProvider provider and turns each get() into a new
 * EnvironmentConfigProvider, built around whatever that provider returns at the time.
 */
package app.environment;

import javax.inject.Provider;

import environment.EnvironmentProvider;

import dagger.internal.Factory;

public final class NavigationFactory implements Factory<EnvironmentConfigProvider> {
    private final Provider<EnvironmentProvider> mapperProvider;

    public NavigationFactory(Provider<EnvironmentProvider> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static NavigationFactory create(Provider<EnvironmentProvider> mapperProvider) {
        return new NavigationFactory(mapperProvider);
    }

    public static EnvironmentConfigProvider newInstance(EnvironmentProvider mapper) {
        return new EnvironmentConfigProvider(mapper);
    }

    @Override
    public EnvironmentConfigProvider get() {
        // The provider is read on every call, not once at construction, so each result reflects
        // what the provider yields at that moment.
        return newInstance(mapperProvider.get());
    }
}
