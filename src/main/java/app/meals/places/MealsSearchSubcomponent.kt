/*
 * Dagger subcomponent that injects MealsSearchFragment. It draws on CommonDetailsModule,
 * PlacesModule and its own ViewModels module. That module puts MealsSearchViewModel into the
 * ViewModel map under the SearchViewModel key, so a lookup by SearchViewModel yields the meals
 * implementation. It also binds SearchAnalyticsImpl wherever SearchAnalytics is requested.
 */
package app.meals.places

import androidx.lifecycle.ViewModel
import app.meals.di2.CommonDetailsModule
import app.viewmodel.ViewModelKey
import com.talmetec.meals.feature.search.ui.MealsSearchFragment
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.multibindings.IntoMap
import di.cover.SearchAnalytics
import di.cover.SearchAnalyticsImpl
import meals.search2.SearchViewModel
import meals.search3.MealsSearchViewModel

@Subcomponent(modules = [(CommonDetailsModule::class), (PlacesModule::class), MealsSearchSubcomponent.ViewModels::class])
interface MealsSearchSubcomponent {
    fun inject(mealsSearchFragment: MealsSearchFragment)

    /** The screen's view model, under the class its screen asks for. */
    @Module
    interface ViewModels {
        @Binds @IntoMap @ViewModelKey(SearchViewModel::class)
        fun bindViewModel(impl: MealsSearchViewModel): ViewModel

        @Binds fun bindSearchAnalytics(impl: SearchAnalyticsImpl): SearchAnalytics
    }
}
