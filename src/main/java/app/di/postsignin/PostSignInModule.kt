package app.di.postsignin

import dagger.Binds
import dagger.Module
import rewards2.RewardsWelcomeActions
import rewards2.RewardsWelcomeActionsImpl

/**
 * Binds the post-sign-in screen's analytics to its tracker.
 */
@Module
interface PostSignInModule {
    @Binds fun bindPostSignInAnalytics(impl: RewardsWelcomeActionsImpl): RewardsWelcomeActions
}
