package app.injection;

import app.prefs2.EncryptedPreferenceRepositoryFactory;
import app.ClearableKeyValueStore;
import javax.inject.Provider;
import v60.d_2;
import v60.g_2;

/**
 * Supplies a ClearableKeyValueStore via UserModule.INSTANCE.provideEncryptedPreferenceRepository.
 * PreferenceStoreFactory consumes this type to produce a plain KeyValueStore, so changes here
 * reach that path too.
 */
public final class CacheFactory2 implements d_2<ClearableKeyValueStore> {

    private final Provider<EncryptedPreferenceRepositoryFactory> encryptedPreferenceRepositoryFactoryProvider;

    public CacheFactory2(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        this.encryptedPreferenceRepositoryFactoryProvider = provider;
    }

    public static CacheFactory2 create(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        return new CacheFactory2(provider);
    }

    public static ClearableKeyValueStore provideCache(EncryptedPreferenceRepositoryFactory encryptedPreferenceRepositoryFactory) {
        return g_2.d(UserModule.INSTANCE.provideEncryptedPreferenceRepository(encryptedPreferenceRepositoryFactory));
    }

    @Override
    public ClearableKeyValueStore get() {
        return provideCache(this.encryptedPreferenceRepositoryFactoryProvider.get());
    }
}
