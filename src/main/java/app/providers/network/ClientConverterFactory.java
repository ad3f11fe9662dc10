/*
 * Supplies a KeyValueStore that the MealsModule singleton builds from a ClearableKeyValueStore.
 * get reads the clearable store from its provider on each call and passes it to provide, which
 * asks the module for the result.
 */
package app.providers.network;

import app.KeyValueStore;
import app.ClearableKeyValueStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConverterFactory implements Factory<KeyValueStore> {
    private final Provider<ClearableKeyValueStore> clearableKeyValueStoreProvider;

    public ClientConverterFactory(Provider<ClearableKeyValueStore> provider) {
        this.clearableKeyValueStoreProvider = provider;
    }

    public static ClientConverterFactory create(Provider<ClearableKeyValueStore> provider) {
        return new ClientConverterFactory(provider);
    }

    /**
     * Dagger's checkNotNullFromProvides throws a NullPointerException when provideMealsPreferences
     * returns null, so callers never get a null store.
     */
    public static KeyValueStore provide(ClearableKeyValueStore clearableKeyValueStore) {
        // The module's preferences go through Preconditions.checkNotNullFromProvides, and that call's result is returned.
        return Preconditions.checkNotNullFromProvides(MealsModule.INSTANCE.provideMealsPreferences(clearableKeyValueStore));
    }

    @Override // javax.inject.Provider
    public KeyValueStore get() {
        // The provider is read on every call, so the module sees whatever clearable store the
        // provider hands back that time.
        return provide(this.clearableKeyValueStoreProvider.get());
    }
}
