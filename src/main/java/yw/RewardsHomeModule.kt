package yw

import app.rewards.analytics.RewardsLaunchpadAnalytics
import app.rewards.analytics.RewardsLaunchpadTracker
import dagger.Binds
import dagger.Module
import navigation.FragmentNavigationActions
import navigation.NavigationActions

/**
 * Binds the rewards home's navigator and launchpad analytics; listed among RewardsHomeSubcomponent's modules.
 */
@Module
interface RewardsHomeModule{
    @Binds fun bindNavigator(impl: FragmentNavigationActions): NavigationActions
    @Binds fun bindAnalytics(impl: RewardsLaunchpadTracker): RewardsLaunchpadAnalytics
}
