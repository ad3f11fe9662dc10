package app.rewards.di

import app.analytics.rewards.RewardsEvents
import app.analytics.rewards.RewardsTracker
import app.rewards3.RewardsDetailsPresenter
import app.rewards3.RewardsDetailsPresenterImpl
import melnorex.ActivityModule
import dagger.Binds
import dagger.Module

@Module(includes = [
    ActivityModule::class
])
/**
 * Binds the reward details presenter and its analytics. It also pulls in ActivityModule.
 */
interface RewardDetailsModule {
    @Binds fun bindPresenter(impl: RewardsDetailsPresenterImpl): RewardsDetailsPresenter
    @Binds fun bindAnalytics(impl: RewardsTracker): RewardsEvents
}
