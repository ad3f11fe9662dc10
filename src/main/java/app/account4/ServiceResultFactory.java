/*
 * Builds a new ConfigurationRefresher on every get() from the RemoteConfigProvider obtained
 * through its single injected Provider.
 */
package app.account4;

import javax.inject.Provider;

import account.RemoteConfigProvider;
import dagger.internal.Factory;

public final class ServiceResultFactory implements Factory<ConfigurationRefresher> {
    private final Provider<RemoteConfigProvider> sourceProvider;

    public ServiceResultFactory(Provider<RemoteConfigProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceResultFactory create(Provider<RemoteConfigProvider> sourceProvider) {
        return new ServiceResultFactory(sourceProvider);
    }

    public static ConfigurationRefresher newInstance(RemoteConfigProvider remoteConfigProvider) {
        return new ConfigurationRefresher(remoteConfigProvider);
    }

    @Override
    public ConfigurationRefresher get() {
        // The Provider is queried on every call rather than cached. Two get() calls may therefore
        // see different RemoteConfigProvider instances if the Provider returns new ones.
        return newInstance(sourceProvider.get());
    }
}
