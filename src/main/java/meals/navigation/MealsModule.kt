package meals.navigation

import app.comparison2.LocationRepository
import app.comparison2.UserLocationRepository
import app.core2.LocationProvider
import app.core2.LocationProviderImpl
import app.core2.PermissionProvider
import app.core2.PermissionProviderImpl
import concurrency.SchedulerProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

/**
 * Bindings every meals subcomponent shares (both CommonModule and CommonDetailsModule include it):
 * the screen's location and permission providers, built on its activity, and the user's location.
 */
@Module
interface MealsModule {
    @Binds
    fun bindLocationProvider(impl: LocationProviderImpl): LocationProvider

    @Binds
    fun bindPermissionProvider(impl: PermissionProviderImpl): PermissionProvider

    @Binds
    fun bindUserLocationRepository(impl: LocationRepository): UserLocationRepository

    companion object {
        /**
         * The member card's ticker counts seconds on the computation scheduler.
         */
        @Provides
        fun provideTickerScheduler(schedulers: SchedulerProvider): Scheduler = schedulers.computation()
    }
}
