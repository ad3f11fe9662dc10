/*
 * Adapts UserModule's encrypted-store provider to Dagger's Factory. get() pulls an
 * EncryptedPreferenceRepositoryFactory from its provider and passes it to the static provideCache,
 * which fails if the module returns null.
 */
package app.injection;

import app.prefs2.EncryptedPreferenceRepositoryFactory;
import app.ClearableKeyValueStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ClearableKeyValueStore via UserModule.INSTANCE.provideEncryptedPreferenceRepository.
 * PreferenceStoreFactory consumes this type to produce a plain KeyValueStore, so changes here
 * reach that path too.
 */
public final class ClearableKeyValueStoreFactory implements Factory<ClearableKeyValueStore> {

    /**
     * Held unresolved and read only inside get(), so the repository factory is fetched when a
     * store is requested, not when this object is built.
     */
    private final Provider<EncryptedPreferenceRepositoryFactory> encryptedPreferenceRepositoryFactoryProvider;

    public ClearableKeyValueStoreFactory(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        this.encryptedPreferenceRepositoryFactoryProvider = provider;
    }

    public static ClearableKeyValueStoreFactory create(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        return new ClearableKeyValueStoreFactory(provider);
    }

    /**
     * The static form lets a caller that already holds the repository factory skip the provider.
     */
    public static ClearableKeyValueStore provideCache(EncryptedPreferenceRepositoryFactory encryptedPreferenceRepositoryFactory) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideEncryptedPreferenceRepository(encryptedPreferenceRepositoryFactory));
    }

    @Override
    public ClearableKeyValueStore get() {
        // This calls the module method directly, and that method calls
        // factory.create("user-encrypted") each time, so each call here yields a newly created
        // store unless the component caches this factory.
        return provideCache(this.encryptedPreferenceRepositoryFactoryProvider.get());
    }
}
