/*
 * Translates the discovery-layer RewardsConfiguration into the booking-layer
 * ConsumersConfiguration. It converts the environment itself and hands the nested ZenleVex section
 * to ZenleVexConfigurationMapper.
 */
package app.di.factory

import app.booking.ConsumersConfiguration
import app.booking.Environment
import app.discovery.RewardsConfiguration
import javax.inject.Inject

class RewardsConfigurationMapper @Inject constructor(
    private val zenleVexConfigurationMapper: ZenleVexConfigurationMapper
) {

  private fun toEnvironment(rewardsEnvironment: app.discovery.Environment2): Environment {
    // The when has no else branch, so adding a value to Environment2 stops this from compiling
    // until that value is mapped.
    return when (rewardsEnvironment) {
      app.discovery.Environment2.Development -> Environment.Development
      app.discovery.Environment2.Production -> Environment.Production
    }
  }

  /**
   * Every field is copied unchanged except environment and the nested ZenleVex configuration,
   * which are converted.
   */
  fun map(rewardsConfiguration: RewardsConfiguration): ConsumersConfiguration {
    // Arguments are named, so their order here does not depend on the ConsumersConfiguration
    // constructor, unlike the positional mappers in this package.
    return ConsumersConfiguration(
        installationId = rewardsConfiguration.installationId,
        clientId = rewardsConfiguration.clientId,
        ssoClientId = rewardsConfiguration.ssoClientId,
        ssoSecret = rewardsConfiguration.ssoSecret,
        scope = rewardsConfiguration.scope,
        environment = toEnvironment(rewardsConfiguration.environment),
        timeout = rewardsConfiguration.timeout,
        userAgent = rewardsConfiguration.userAgent,
        zenleVexConfiguration = zenleVexConfigurationMapper.map(rewardsConfiguration.zenleVexConfiguration)
    )
  }
}
