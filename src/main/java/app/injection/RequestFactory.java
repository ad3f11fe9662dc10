/*
 * Wraps a KeyValueStore into a PermissionStore via UserModule.INSTANCE.provideUserDataStore. The
 * store is fetched on each get(), and a null module result fails with a NullPointerException.
 */
package app.injection;

import app.KeyValueStore;
import app.comparison2.PermissionStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestFactory implements Factory<PermissionStore> {

    private final Provider<KeyValueStore> keyValueStoreProvider;

    public RequestFactory(Provider<KeyValueStore> provider) {
        this.keyValueStoreProvider = provider;
    }

    public static RequestFactory create(Provider<KeyValueStore> provider) {
        return new RequestFactory(provider);
    }

    public static PermissionStore provideRequest(KeyValueStore keyValueStore) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserDataStore(keyValueStore));
    }

    @Override
    public PermissionStore get() {
        // No PermissionStore is cached, so each call runs the module method again.
        return provideRequest(this.keyValueStoreProvider.get());
    }
}
