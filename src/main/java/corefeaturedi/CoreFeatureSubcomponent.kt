package corefeaturedi

import dagger.Subcomponent
import rewards.RewardsWidget

/**
 * Fills the rewards widget's injected fields; RewardsComponent creates it for the widget's activity.
 */
@Subcomponent
interface CoreFeatureSubcomponent {
    fun inject(widget: RewardsWidget)
}
