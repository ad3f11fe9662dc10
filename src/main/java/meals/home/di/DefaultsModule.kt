/*
 * Dagger module with the defaults for the meals home screen. It puts two ViewModel implementations
 * into the ViewModel map, keyed by other classes, and supplies a fixed SearchRadius. It also
 * exposes several concrete trackers and a presenter under their interface types. Abstract @Binds
 * methods cannot sit in an object, so they live in the nested interface that the outer module
 * includes.
 */
package meals.home.di

import app.banner.BannerAnalytics
import app.banner.BannerTracker
import app.meals.analytics.MealsBannerTracker
import app.meals.analytics.MealsBannerTrackerImpl
import app.meals.analytics.MealsHomeTracker
import app.meals.analytics.MealsHomeTrackerImpl
import app.meals.analytics.PizzaDeliveryTracker
import app.meals.analytics.PizzaDeliveryTrackerImpl
import app.meals.carousel.DineOutPresenter
import app.meals.carousel.LocationSelectionPresenter
import app.meals.carousel.SearchRadius
import androidx.lifecycle.ViewModel
import app.location.viewmodel.LocationSelectViewModel
import app.restaurants2.RestaurantListViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import pizza.partner.PartnerBaseViewModel
import pizza.partner.PizzaPartnerViewModel
import dagger.Provides

@Module(includes = [DefaultsModule.ModuleIncludes::class])
object DefaultsModule {

    @Module(
        includes = [],
        subcomponents = []
    )
    internal interface ModuleIncludes {
        /**
         * The map key is the base class, so a lookup with PartnerBaseViewModel::class returns a
         * PizzaPartnerViewModel.
         */
        @Binds @IntoMap @ViewModelKey(PartnerBaseViewModel::class)
        fun bindPartnerViewModel(impl: PizzaPartnerViewModel): ViewModel

        /**
         * The key class and the bound class differ, so a lookup with
         * RestaurantListViewModel::class returns a LocationSelectViewModel.
         */
        @Binds @IntoMap @ViewModelKey(RestaurantListViewModel::class)
        fun bindRestaurantListViewModel(impl: LocationSelectViewModel): ViewModel
    }

    /**
     * There is no scope annotation, so Dagger builds a new SearchRadius each time one is injected.
     */
    @Provides
    fun provideTolerance(): SearchRadius {
        return SearchRadius(0.00005f)
    }

    @Provides
    fun provideBannerTracker(impl: MealsBannerTrackerImpl): MealsBannerTracker = impl

    @Provides
    fun provideHomeTracker(impl: MealsHomeTrackerImpl): MealsHomeTracker = impl

    @Provides
    fun providePizzaDeliveryTracker(impl: PizzaDeliveryTrackerImpl): PizzaDeliveryTracker = impl

    /**
     * Any BannerTracker that Dagger can build is handed out to consumers that ask for
     * BannerAnalytics.
     */
    @Provides
    fun provideBannerAnalytics(impl: BannerTracker): BannerAnalytics = impl

    @Provides
    fun providePresenter(impl: LocationSelectionPresenter): DineOutPresenter = impl
}
