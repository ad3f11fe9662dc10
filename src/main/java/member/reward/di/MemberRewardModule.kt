package member.reward.di

import app.di.domain.ProductAnalytics
import app.di.domain.ProductAnalyticsTracker
import app.di.reward.RewardsPresenter
import app.di.reward.RewardsPresenterImpl
import melnorex.ActivityModule
import dagger.Binds
import dagger.Module

/**
 * Binds the member reward screen's presenter and analytics; the rest comes from ActivityModule.
 */
@Module(
    includes = [ActivityModule::class]
)
interface MemberRewardModule {
    @Binds fun bindPresenter(impl: RewardsPresenterImpl): RewardsPresenter
    @Binds fun bindAnalytics(impl: ProductAnalyticsTracker): ProductAnalytics
}
