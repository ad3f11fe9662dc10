package app.rewards.di2

import app.di.domain.RewardsAnalytics
import app.di.domain.RewardsAnalyticsTracker
import app.reward.injection.RewardMemberPresenter
import app.reward.injection.RewardMemberPresenterImpl
import melnorex.ActivityModule
import dagger.Binds
import dagger.Module

/**
 * Binds the non-member reward screen's presenter and analytics; it pulls in ActivityModule.
 */
@Module(includes = [ActivityModule::class])
interface NonMemberRewardModule {
    @Binds fun bindPresenter(impl: RewardMemberPresenterImpl): RewardMemberPresenter
    @Binds fun bindAnalytics(impl: RewardsAnalyticsTracker): RewardsAnalytics
}
