package meals.home.di

import app.banner.BannerAnalytics
import app.banner.BannerTracker
import app.meals.analytics.MealsBannerTracker
import app.meals.analytics.MealsBannerTrackerImpl
import app.meals.analytics.MealsHomeTracker
import app.meals.analytics.MealsHomeTrackerImpl
import app.meals.carousel.DineOutPresenter
import app.meals.carousel.LocationSelectionPresenter
import app.meals.carousel.SearchRadius
import dagger.Module
import dagger.Provides

@Module(includes = [DefaultsModule.ModuleIncludes::class])
object DefaultsModule {

    @Module(
        includes = [],
        subcomponents = []
    )
    interface ModuleIncludes

    /**
     * Unscoped, so each injection point receives its own new SearchRadius instance.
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
    fun provideBannerAnalytics(impl: BannerTracker): BannerAnalytics = impl

    @Provides
    fun providePresenter(impl: LocationSelectionPresenter): DineOutPresenter = impl
}
