package app.injection;

import app.KeyValueStore;
import app.comparison2.VisitIdStore;
import javax.inject.Provider;
import v60.d_2;
import v60.g_2;

/**
 * Despite its name, supplies a VisitIdStore via UserModule.INSTANCE.provideSessionPreferences,
 * built on the KeyValueStore the provider returns.
 */
public final class TokenFactory implements d_2<VisitIdStore> {

    private final Provider<KeyValueStore> keyValueStoreProvider;

    public TokenFactory(Provider<KeyValueStore> provider) {
        this.keyValueStoreProvider = provider;
    }

    public static TokenFactory create(Provider<KeyValueStore> provider) {
        return new TokenFactory(provider);
    }

    public static VisitIdStore provideToken(KeyValueStore keyValueStore) {
        return g_2.d(UserModule.INSTANCE.provideSessionPreferences(keyValueStore));
    }

    @Override
    public VisitIdStore get() {
        return provideToken(this.keyValueStoreProvider.get());
    }
}
