/*
 * Obtains an Android LocationManager from a Context via
 * LocationModule.INSTANCE.provideLocationManager. checkNotNullFromProvides makes a null from the
 * module fail at once with a NullPointerException instead of reaching an injected class.
 */
package app.injection;

import android.content.Context;
import android.location.LocationManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationManagerFactory implements Factory<LocationManager> {

    private final Provider<Context> contextProvider;

    public LocationManagerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static LocationManagerFactory create(Provider<Context> provider) {
        return new LocationManagerFactory(provider);
    }

    public static LocationManager provideLocationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationManager(context));
    }

    @Override
    public LocationManager get() {
        // The Context is requested again on each call.
        return provideLocationManager(this.contextProvider.get());
    }
}
