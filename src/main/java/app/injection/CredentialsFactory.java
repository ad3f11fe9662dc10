/*
 * Derives an AgeRatingGate from a KeyValueStore via UserModule.INSTANCE.provideAppPreferences. The
 * store is fetched again on each get(), and a null result is rejected.
 */
package app.injection;

import app.KeyValueStore;
import app.comparison2.AgeRatingGate;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsFactory implements Factory<AgeRatingGate> {

    /**
     * Several factories here produce KeyValueStore (LocalStoreFactory, SettingsStoreFactory,
     * PreferenceStoreFactory). Which one feeds this provider is chosen by whoever calls create().
     */
    private final Provider<KeyValueStore> keyValueStoreProvider;

    public CredentialsFactory(Provider<KeyValueStore> provider) {
        this.keyValueStoreProvider = provider;
    }

    public static CredentialsFactory create(Provider<KeyValueStore> provider) {
        return new CredentialsFactory(provider);
    }

    public static AgeRatingGate provideCredentials(KeyValueStore keyValueStore) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideAppPreferences(keyValueStore));
    }

    @Override
    public AgeRatingGate get() {
        return provideCredentials(this.keyValueStoreProvider.get());
    }
}
