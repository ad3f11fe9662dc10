/*
 * Builds a CinemaApi from rewards configuration. The mapper first converts that configuration,
 * then the builder takes the injected context and the context's cache directory.
 */
package app.config2

import android.content.Context
import app.api.CinemaApi
import app.discovery.RewardsConfiguration
import app.di.factory.RewardsConfigurationMapper
import javax.inject.Inject

class RewardsConfigFactory @Inject constructor(
    private val context: Context,
    private val consumersConfigurationMapper: RewardsConfigurationMapper
) {
    /**
     * Each call maps the configuration again and returns a newly built API object.
     */
    fun buildRewardsConfig(rewardsConfiguration: RewardsConfiguration): CinemaApi =
        CinemaApi.ApiBuilder(context, consumersConfigurationMapper.map(rewardsConfiguration))
            .withCacheDir(context.cacheDir)
            .build()
}
