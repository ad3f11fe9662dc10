/*
 * Produces a PolicyRepository via UserModule.INSTANCE.provideContentUserRepository from a
 * CustomerInfoRepository, a KeyValueStore and an AppLogger. Each input type is one that another
 * factory here yields (ProfileFactory, any of the KeyValueStore factories, ServiceFactory), so one
 * get() can pull on several of them. The result is null-checked.
 */
package app.injection;

import account.CustomerInfoRepository;
import app.KeyValueStore;
import app.comparison2.PolicyRepository;
import app.logging.AppLogger;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionRequestFactory implements Factory<PolicyRepository> {

    private final Provider<CustomerInfoRepository> customerInfoRepositoryProvider;
    private final Provider<KeyValueStore> keyValueStoreProvider;
    private final Provider<AppLogger> appLoggerProvider;

    public SessionRequestFactory(Provider<CustomerInfoRepository> provider, Provider<KeyValueStore> provider2, Provider<AppLogger> provider3) {
        this.customerInfoRepositoryProvider = provider;
        this.keyValueStoreProvider = provider2;
        this.appLoggerProvider = provider3;
    }

    public static SessionRequestFactory create(Provider<CustomerInfoRepository> provider, Provider<KeyValueStore> provider2, Provider<AppLogger> provider3) {
        return new SessionRequestFactory(provider, provider2, provider3);
    }

    public static PolicyRepository provideSessionRequest(CustomerInfoRepository customerInfoRepository, KeyValueStore keyValueStore, AppLogger appLogger) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideContentUserRepository(customerInfoRepository, keyValueStore, appLogger));
    }

    @Override
    public PolicyRepository get() {
        // Inputs are fetched left to right: customer info, then key-value store, then logger.
        return provideSessionRequest(this.customerInfoRepositoryProvider.get(), this.keyValueStoreProvider.get(), this.appLoggerProvider.get());
    }
}
