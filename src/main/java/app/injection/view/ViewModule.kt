/*
 * Binds ProductListViewModel into the multibound ViewModel map under ProductsViewModel's class
 * key, so a lookup by that class yields a ProductListViewModel. Also binds ActivityAppNavigator as
 * AppNavigator and CompareTracker as CompareEvents for the injection sites that ask for them.
 */
package app.injection.view

import androidx.lifecycle.ViewModel
import app.activity.ActivityAppNavigator
import app.activity.AppNavigator
import app.analytics.compare.CompareEvents
import app.analytics.compare.CompareTracker
import app.alnotix.ProductListViewModel
import app.alnotix.ProductsViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The product list's view model and what it asks of the activity, for ViewInjector.
 */
@Module
interface ViewModule {
    @Binds @IntoMap @ViewModelKey(ProductsViewModel::class)
    fun bindProductListViewModel(impl: ProductListViewModel): ViewModel

    @Binds fun bindAppNavigator(impl: ActivityAppNavigator): AppNavigator
    @Binds fun bindCompareEvents(impl: CompareTracker): CompareEvents
}
