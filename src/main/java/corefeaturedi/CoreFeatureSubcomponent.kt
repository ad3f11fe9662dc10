package corefeaturedi

import dagger.Subcomponent
import melnorex.ActivityModule
import rewards.RewardsWidget

/**
 * Fills the rewards widget's injected fields; RewardsComponent creates it for the widget's activity.
 */
@Subcomponent(modules = [ActivityModule::class])
interface CoreFeatureSubcomponent {
    fun inject(widget: RewardsWidget)
}
