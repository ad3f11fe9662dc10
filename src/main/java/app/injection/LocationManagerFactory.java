package app.injection;

import android.content.Context;
import android.location.LocationManager;
import javax.inject.Provider;
import v60.d_2;
import v60.g_2;

/**
 * Supplies the LocationManager that LocationModule.INSTANCE.provideLocationManager returns for a
 * Context. A new module call runs on each get().
 */
public final class LocationManagerFactory implements d_2<LocationManager> {

    private final Provider<Context> contextProvider;

    public LocationManagerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static LocationManagerFactory create(Provider<Context> provider) {
        return new LocationManagerFactory(provider);
    }

    public static LocationManager provideLocationManager(Context context) {
        return g_2.d(LocationModule.INSTANCE.provideLocationManager(context));
    }

    @Override
    public LocationManager get() {
        return provideLocationManager(this.contextProvider.get());
    }
}
