/*
 * Builds a KeyValueStore via UserModule.INSTANCE.provideMagicLinkRepository from
 * SharedPreferences, a Serializer, a FirebaseEventsTracker and an AppLogger. It takes the same
 * four input types as SettingsStoreFactory but calls a different module method. get() fetches all
 * four in constructor order and null-checks the module's result.
 */
package app.injection;

import android.content.SharedPreferences;
import app.firebase.tracking.FirebaseEventsTracker;
import app.logging.AppLogger;
import app.prefs2.Serializer;
import app.KeyValueStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreFactory implements Factory<KeyValueStore> {

    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;
    private final Provider<AppLogger> appLoggerProvider;

    public LocalStoreFactory(Provider<SharedPreferences> provider, Provider<Serializer> provider2, Provider<FirebaseEventsTracker> provider3, Provider<AppLogger> provider4) {
        this.sharedPreferencesProvider = provider;
        this.serializerProvider = provider2;
        this.firebaseEventsTrackerProvider = provider3;
        this.appLoggerProvider = provider4;
    }

    public static LocalStoreFactory create(Provider<SharedPreferences> provider, Provider<Serializer> provider2, Provider<FirebaseEventsTracker> provider3, Provider<AppLogger> provider4) {
        return new LocalStoreFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Callers that already own the four objects can call this directly and skip the providers. It
     * still rejects a null result.
     */
    public static KeyValueStore provideLocalStore(SharedPreferences sharedPreferences, Serializer serializer, FirebaseEventsTracker firebaseEventsTracker, AppLogger appLogger) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideMagicLinkRepository(sharedPreferences, serializer, firebaseEventsTracker, appLogger));
    }

    @Override
    public KeyValueStore get() {
        // All four inputs are fetched on every call, SharedPreferences first and AppLogger last,
        // and the resulting store is not kept here.
        return provideLocalStore(this.sharedPreferencesProvider.get(), this.serializerProvider.get(), this.firebaseEventsTrackerProvider.get(), this.appLoggerProvider.get());
    }
}
