/*
 * Supplies ErrorMessageTypeMapper instances built from an AppLogger, a NetworkInformationProvider
 * and a ConfigProvider. create() captures the three Providers and get() resolves them on every
 * call. newInstance then passes them to the mapper's constructor in that order.
 */
package app.core.util;

import com.talmetec.core.domain.providers.NetworkInformationProvider;

import javax.inject.Provider;

import app.logging.AppLogger;

public final class NetworkFactory implements dagger.internal.Factory<ErrorMessageTypeMapper> {
    private final Provider<AppLogger> clientProvider;
    private final Provider<NetworkInformationProvider> networkInfoProvider;
    private final Provider<ConfigProvider> stateProvider;

    public NetworkFactory(Provider<AppLogger> clientProvider, Provider<NetworkInformationProvider> networkInfoProvider, Provider<ConfigProvider> stateProvider) {
        this.clientProvider = clientProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.stateProvider = stateProvider;
    }

    public static NetworkFactory create(Provider<AppLogger> clientProvider, Provider<NetworkInformationProvider> networkInfoProvider, Provider<ConfigProvider> stateProvider) {
        return new NetworkFactory(clientProvider, networkInfoProvider, stateProvider);
    }

    public static ErrorMessageTypeMapper newInstance(AppLogger appLogger, NetworkInformationProvider networkInformationProvider, ConfigProvider configProvider) {
        return new ErrorMessageTypeMapper(appLogger, networkInformationProvider, configProvider);
    }

    @Override
    public ErrorMessageTypeMapper get() {
        // clientProvider yields the AppLogger and stateProvider the ConfigProvider. ConfigProvider
        // objects are built by NetworkStateFactory, which itself needs an AppLogger.
        return newInstance(this.clientProvider.get(), this.networkInfoProvider.get(), this.stateProvider.get());
    }
}
