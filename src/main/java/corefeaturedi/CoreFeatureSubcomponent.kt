/*
 * Dagger subcomponent that injects RewardsWidget's fields; its WidgetModule supplies the widget's
 * view model and analytics.
 */
package corefeaturedi

import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import app.rewards.analytics.RewardsLaunchpadTracker
import dagger.Module
import dagger.Subcomponent
import dagger.multibindings.IntoMap
import rewards.CardsViewModel
import rewards.RewardsWidgetViewModel
import melnorex.ActivityModule
import rewards.RewardsWidget

/**
 * Fills the rewards widget's injected fields; RewardsComponent creates it for the widget's activity.
 */
@Subcomponent(modules = [ActivityModule::class, CoreFeatureSubcomponent.WidgetModule::class])
interface CoreFeatureSubcomponent {
    fun inject(widget: RewardsWidget)

    @Module
    interface WidgetModule {
        // Puts RewardsWidgetViewModel into the ViewModel map under the CardsViewModel key, so a
        // lookup by CardsViewModel::class yields a RewardsWidgetViewModel.
        @Binds @IntoMap @ViewModelKey(CardsViewModel::class) fun bindRewardsWidgetViewModel(impl: RewardsWidgetViewModel): ViewModel
        // Any analytics.Analytics injected through this subcomponent is a RewardsLaunchpadTracker.
        @Binds fun bindAnalytics(impl: RewardsLaunchpadTracker): analytics.Analytics
    }
}
