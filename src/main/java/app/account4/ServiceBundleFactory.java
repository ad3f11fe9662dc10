/*
 * Creates AuthMigration objects from an AuthRepository, a KeyValueStore, an AppLogger and a
 * DispatcherProvider. get() resolves the four Providers in that order and forwards the values to
 * newInstance, which only calls the constructor, so each get() call returns a new AuthMigration.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;
import app.KeyValueStore;
import app.logging.AppLogger;
import concurrency.DispatcherProvider;
import dagger.internal.Factory;

public final class ServiceBundleFactory implements Factory<AuthMigration> {
    /**
     * Field names do not follow the types they hold; only the Provider's type decides which
     * AuthMigration argument the value fills.
     */
    private final Provider<AuthRepository> sourceProvider;

    private final Provider<KeyValueStore> parserProvider;

    private final Provider<AppLogger> mapperProvider;

    private final Provider<DispatcherProvider> clientProvider;

    public ServiceBundleFactory(Provider<AuthRepository> sourceProvider,
            Provider<KeyValueStore> parserProvider, Provider<AppLogger> mapperProvider,
            Provider<DispatcherProvider> clientProvider) {
        this.sourceProvider = sourceProvider;
        this.parserProvider = parserProvider;
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
    }

    public static ServiceBundleFactory create(Provider<AuthRepository> sourceProvider,
            Provider<KeyValueStore> parserProvider, Provider<AppLogger> mapperProvider,
            Provider<DispatcherProvider> clientProvider) {
        return new ServiceBundleFactory(sourceProvider, parserProvider, mapperProvider, clientProvider);
    }

    public static AuthMigration newInstance(AuthRepository authRepository,
            KeyValueStore keyValueStore, AppLogger appLogger,
            DispatcherProvider dispatcherProvider) {
        return new AuthMigration(authRepository, keyValueStore, appLogger, dispatcherProvider);
    }

    @Override
    public AuthMigration get() {
        // All four Provider get() calls run before the constructor, so if any of them throws, no
        // AuthMigration is created.
        return newInstance(sourceProvider.get(), parserProvider.get(), mapperProvider.get(), clientProvider.get());
    }
}
