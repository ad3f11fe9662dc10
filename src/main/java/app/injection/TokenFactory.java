/*
 * Derives a VisitIdStore from a KeyValueStore through
 * UserModule.INSTANCE.provideSessionPreferences. The store is fetched each time get() runs, and a
 * null result is rejected.
 */
package app.injection;

import app.KeyValueStore;
import app.comparison2.VisitIdStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenFactory implements Factory<VisitIdStore> {

    private final Provider<KeyValueStore> keyValueStoreProvider;

    public TokenFactory(Provider<KeyValueStore> provider) {
        this.keyValueStoreProvider = provider;
    }

    public static TokenFactory create(Provider<KeyValueStore> provider) {
        return new TokenFactory(provider);
    }

    public static VisitIdStore provideToken(KeyValueStore keyValueStore) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideSessionPreferences(keyValueStore));
    }

    @Override
    public VisitIdStore get() {
        // The KeyValueStore is looked up on every call rather than kept in this class.
        return provideToken(this.keyValueStoreProvider.get());
    }
}
