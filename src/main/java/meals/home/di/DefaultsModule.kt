package meals.home.di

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
}
