/*
 * Provides a LocationProvider that LocationModule.INSTANCE.provideLocationProvider builds from a
 * Context, fetching the Context each time get() runs.
 */
package app.injection;

import android.content.Context;
import app.di.singletons.LocationProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceFactory implements Factory<LocationProvider> {

    private final Provider<Context> contextProvider;

    public DeviceFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DeviceFactory create(Provider<Context> provider) {
        return new DeviceFactory(provider);
    }

    public static LocationProvider provideDevice(Context context) {
        // A null result raises a NullPointerException here rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationProvider(context));
    }

    @Override
    public LocationProvider get() {
        return provideDevice(this.contextProvider.get());
    }
}
