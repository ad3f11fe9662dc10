/*
 * Supplies location services from the application Context: the system LocationManager and a
 * LocationProviderImpl. Neither is scoped, so each injection fetches or builds anew.
 */
package app.injection

import android.content.Context
import android.location.LocationManager
import app.di.singletons.LocationProvider
import app.di.singletons.LocationProviderImpl
import dagger.Module
import dagger.Provides

@Module
object LocationModule {

    /**
     * The cast assumes the system returns a LocationManager for LOCATION_SERVICE.
     */
    @Provides
    fun provideLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    fun provideLocationProvider(context: Context): LocationProvider = LocationProviderImpl(context)
}
