package app.melnerel.di

import androidx.lifecycle.ViewModel
import app.di.presenter.RestaurantSelectorTracker
import app.di.presenter.RestaurantSelectorTrackerImpl
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import melnerel.ui.RestaurantSelectorViewModel
import melnerel.ui.RestaurantSelectorViewModelImpl

/**
 * The selector's view model, under the key its fragment asks for, and its tracker.
 */
@Module
internal interface RestaurantSelectorUiModule {
    @Binds @IntoMap @ViewModelKey(RestaurantSelectorViewModel::class)
    fun bindViewModel(impl: RestaurantSelectorViewModelImpl): ViewModel

    @Binds
    fun bindTracker(impl: RestaurantSelectorTrackerImpl): RestaurantSelectorTracker
}
