package app.providers.network;

import app.KeyValueStore;
import app.ClearableKeyValueStore;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Goes through the static MealsModule.instance rather than an injected module. The module cannot
 * be replaced through this constructor.
 */
public final class ClientConverterFactory implements d_2<KeyValueStore> {
    private final Provider<ClearableKeyValueStore> clearableKeyValueStoreProvider;

    public ClientConverterFactory(Provider<ClearableKeyValueStore> provider) {
        this.clearableKeyValueStoreProvider = provider;
    }

    public static ClientConverterFactory create(Provider<ClearableKeyValueStore> provider) {
        return new ClientConverterFactory(provider);
    }

    public static KeyValueStore provide(ClearableKeyValueStore clearableKeyValueStore) {
        // The module's preferences go through g_2.d, and that call's result is returned.
        return g_2.d(MealsModule.instance.provideMealsPreferences(clearableKeyValueStore));
    }

    @Override // javax.inject.Provider
    public KeyValueStore get() {
        return provide(this.clearableKeyValueStoreProvider.get());
    }
}
