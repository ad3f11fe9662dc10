/*
 * Obtains SharedPreferences from a Context through
 * UserModule.INSTANCE.provideUserSharedPreferences, fetching the Context on each get().
 * SettingsStoreFactory and LocalStoreFactory take this type as their first input.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SharedPreferencesFactory create(Provider<Context> provider) {
        return new SharedPreferencesFactory(provider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.contextProvider.get());
    }
}
