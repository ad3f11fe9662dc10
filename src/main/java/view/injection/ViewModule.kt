package view.injection

import androidx.lifecycle.ViewModel
import app.crosssell.CrossSellListener
import app.crosssell.CrossSellTracker
import app.injection.views.CrossSellViewModel
import app.injection.views.CrossSellViewModelImpl
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The cross-sell widget's view model, under the base class the widget asks for, and its tracker.
 */
@Module
interface ViewModule {
    @Binds @IntoMap @ViewModelKey(CrossSellViewModel::class)
    fun bindCrossSellViewModel(impl: CrossSellViewModelImpl): ViewModel

    @Binds
    fun bindCrossSellListener(impl: CrossSellTracker): CrossSellListener
}
