/*
 * Dagger module that gives CinemaApi, built by RewardsConfigFactory from the injected
 * RewardsConfiguration.
 */
package app.di.service

import app.api.CinemaApi
import app.config2.RewardsConfigFactory
import app.discovery.RewardsConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RewardsModule {
    /**
     * The singleton scope means buildRewardsConfig runs once per component.
     */
    @Provides
    @Singleton
    fun provideRewards(
        rewardsConfiguration: RewardsConfiguration,
        consumersFactory: RewardsConfigFactory
    ): CinemaApi {
        return consumersFactory.buildRewardsConfig(rewardsConfiguration)
    }
}
