package app.providers.network;

import app.ClearableKeyValueStore;
import app.prefs2.EncryptedPreferenceRepositoryFactory;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Provides the ClearableKeyValueStore from an encrypted preference repository factory. It also
 * goes through MealsModule.instance instead of an injected module.
 */
public final class ServiceClientFactory implements d_2<ClearableKeyValueStore> {
    private final Provider<EncryptedPreferenceRepositoryFactory> encryptedPreferenceRepositoryFactoryProvider;

    public ServiceClientFactory(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        this.encryptedPreferenceRepositoryFactoryProvider = provider;
    }

    public static ServiceClientFactory create(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        return new ServiceClientFactory(provider);
    }

    public static ClearableKeyValueStore provide(EncryptedPreferenceRepositoryFactory encryptedPreferenceRepositoryFactory) {
        return g_2.d(MealsModule.instance.providePreferenceRepository(encryptedPreferenceRepositoryFactory));
    }

    @Override // javax.inject.Provider
    public ClearableKeyValueStore get() {
        // The repository factory is fetched on every call, so each get() asks the module again.
        return provide(this.encryptedPreferenceRepositoryFactoryProvider.get());
    }
}
