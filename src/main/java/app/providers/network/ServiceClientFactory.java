/*
 * Supplies a ClearableKeyValueStore that the MealsModule singleton builds from an
 * EncryptedPreferenceRepositoryFactory. get reads that factory from its provider on each call and
 * passes it to provide.
 */
package app.providers.network;

import app.ClearableKeyValueStore;
import app.prefs2.EncryptedPreferenceRepositoryFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceClientFactory implements Factory<ClearableKeyValueStore> {
    private final Provider<EncryptedPreferenceRepositoryFactory> encryptedPreferenceRepositoryFactoryProvider;

    public ServiceClientFactory(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        this.encryptedPreferenceRepositoryFactoryProvider = provider;
    }

    public static ServiceClientFactory create(Provider<EncryptedPreferenceRepositoryFactory> provider) {
        return new ServiceClientFactory(provider);
    }

    public static ClearableKeyValueStore provide(EncryptedPreferenceRepositoryFactory encryptedPreferenceRepositoryFactory) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException when
        // providePreferenceRepository returns null, so callers never get a null store.
        return Preconditions.checkNotNullFromProvides(MealsModule.INSTANCE.providePreferenceRepository(encryptedPreferenceRepositoryFactory));
    }

    @Override // javax.inject.Provider
    public ClearableKeyValueStore get() {
        // The provider is read on every call, and this class keeps nothing between calls.
        return provide(this.encryptedPreferenceRepositoryFactoryProvider.get());
    }
}
