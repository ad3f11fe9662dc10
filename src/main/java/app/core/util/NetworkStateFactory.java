/*
 * Builds ConfigProvider instances from the AppLogger supplied by clientProvider; this is the third
 * input NetworkFactory passes to ErrorMessageTypeMapper. get() resolves the logger and calls
 * newInstance, creating a new ConfigProvider each time.
 */
package app.core.util;

import javax.inject.Provider;

import app.logging.AppLogger;

public final class NetworkStateFactory implements dagger.internal.Factory<ConfigProvider> {
    private final Provider<AppLogger> clientProvider;

    public NetworkStateFactory(Provider<AppLogger> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static NetworkStateFactory create(Provider<AppLogger> clientProvider) {
        return new NetworkStateFactory(clientProvider);
    }

    public static ConfigProvider newInstance(AppLogger appLogger) {
        return new ConfigProvider(appLogger);
    }

    @Override
    public ConfigProvider get() {
        return newInstance(this.clientProvider.get());
    }
}
