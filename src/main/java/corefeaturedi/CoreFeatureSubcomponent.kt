package corefeaturedi

import analytics.Analytics
import analytics.RewardsWidgetTracker
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.multibindings.IntoMap
import melnorex.ActivityModule
import rewards.CardsViewModel
import rewards.RewardsWidget
import rewards.RewardsWidgetViewModel

/**
 * Fills the rewards widget's injected fields; RewardsComponent creates it for the widget's activity.
 */
@Subcomponent(modules = [ActivityModule::class, CoreFeatureSubcomponent.Bindings::class])
interface CoreFeatureSubcomponent {
    fun inject(widget: RewardsWidget)

    /** The rewards widget's view model, under the class the widget asks for, and its tracker. */
    @Module
    interface Bindings {
        @Binds @IntoMap @ViewModelKey(CardsViewModel::class)
        fun bindViewModel(impl: RewardsWidgetViewModel): ViewModel

        @Binds fun bindAnalytics(impl: RewardsWidgetTracker): Analytics
    }
}
