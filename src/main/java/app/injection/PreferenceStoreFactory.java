/*
 * Passes a ClearableKeyValueStore, fetched on every get(), to
 * UserModule.INSTANCE.bindUserPreferenceRepository. It returns the result typed as KeyValueStore
 * and rejects null.
 */
package app.injection;

import app.ClearableKeyValueStore;
import app.KeyValueStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceStoreFactory implements Factory<KeyValueStore> {

    private final Provider<ClearableKeyValueStore> clearableKeyValueStoreProvider;

    public PreferenceStoreFactory(Provider<ClearableKeyValueStore> provider) {
        this.clearableKeyValueStoreProvider = provider;
    }

    public static PreferenceStoreFactory create(Provider<ClearableKeyValueStore> provider) {
        return new PreferenceStoreFactory(provider);
    }

    public static KeyValueStore providePreferenceStore(ClearableKeyValueStore clearableKeyValueStore) {
        // The module's return value is exposed only as KeyValueStore. A null makes
        // checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.bindUserPreferenceRepository(clearableKeyValueStore));
    }

    @Override
    public KeyValueStore get() {
        return providePreferenceStore(this.clearableKeyValueStoreProvider.get());
    }
}
