/*
 * Builds a KeyValueStore from SharedPreferences, a Serializer, a FirebaseEventsTracker and an
 * AppLogger by calling UserModule.INSTANCE.provideUserPreferences. Its inputs match
 * LocalStoreFactory's exactly; only the module method differs. get() fetches all four again in
 * constructor order, and the result is null-checked.
 */
package app.injection;

import android.content.SharedPreferences;
import app.firebase.tracking.FirebaseEventsTracker;
import app.logging.AppLogger;
import app.prefs2.Serializer;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.KeyValueStore;

public final class SettingsStoreFactory implements Factory<KeyValueStore> {

    /**
     * SharedPreferencesFactory produces this type from a Context.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;
    private final Provider<AppLogger> appLoggerProvider;

    public SettingsStoreFactory(Provider<SharedPreferences> provider, Provider<Serializer> provider2, Provider<FirebaseEventsTracker> provider3, Provider<AppLogger> provider4) {
        this.sharedPreferencesProvider = provider;
        this.serializerProvider = provider2;
        this.firebaseEventsTrackerProvider = provider3;
        this.appLoggerProvider = provider4;
    }

    public static SettingsStoreFactory create(Provider<SharedPreferences> provider, Provider<Serializer> provider2, Provider<FirebaseEventsTracker> provider3, Provider<AppLogger> provider4) {
        return new SettingsStoreFactory(provider, provider2, provider3, provider4);
    }

    public static KeyValueStore provideSettingsStore(SharedPreferences sharedPreferences, Serializer serializer, FirebaseEventsTracker firebaseEventsTracker, AppLogger appLogger) {
        // A null store from the module raises a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserPreferences(sharedPreferences, serializer, firebaseEventsTracker, appLogger));
    }

    @Override
    public KeyValueStore get() {
        // All four providers are called on every request, SharedPreferences first. If one throws,
        // the later ones are skipped and no store is built.
        return provideSettingsStore(this.sharedPreferencesProvider.get(), this.serializerProvider.get(), this.firebaseEventsTrackerProvider.get(), this.appLoggerProvider.get());
    }
}
