package app.rewards.howto

import app.analytics.rewards.HowToUseEvents
import app.analytics.rewards.HowToUseTracker
import dagger.Binds
import dagger.Module

/**
 * Binds the how-to screen's analytics; listed beside ActivityModule in RewardHowToSubcomponent.
 */
@Module
interface RewardHowToModule {
    @Binds fun bindAnalytics(impl: HowToUseTracker): HowToUseEvents
}
