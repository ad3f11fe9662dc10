package meals.navigation

import app.comparison2.LocationRepository
import app.dining.MembershipCardTracker
import app.dining.MembershipCardTracking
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
 * the screen's location and permission providers, built on its activity, and the user's location;
 * the meals navigators (the fragment one on the activity one) and the member card's tracking.
 */
@Module
interface MealsModule {
    @Binds
    fun bindLocationProvider(impl: LocationProviderImpl): LocationProvider

    @Binds
    fun bindPermissionProvider(impl: PermissionProviderImpl): PermissionProvider

    @Binds
    fun bindUserLocationRepository(impl: LocationRepository): UserLocationRepository

    @Binds
    fun bindMealsBaseNavigator(impl: MealsBaseNavigatorImpl): MealsBaseNavigator

    @Binds
    fun bindMealsNavigator(impl: FragmentMealsNavigator): MealsNavigator

    @Binds
    fun bindMembershipCardTracking(impl: MembershipCardTracker): MembershipCardTracking

    companion object {
        /**
         * The member card's ticker counts seconds on the computation scheduler.
         */
        @Provides
        fun provideTickerScheduler(schedulers: SchedulerProvider): Scheduler = schedulers.computation()
    }
}
