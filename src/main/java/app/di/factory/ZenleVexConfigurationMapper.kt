/*
 * Copies each of the eight ZenleVex settings, credentials included, field for field from the
 * discovery-layer configuration into the booking-layer one; RewardsConfigurationMapper calls it
 * for the nested section.
 */
package app.di.factory

import app.booking.ConsumersConfiguration
import app.discovery.RewardsConfiguration
import javax.inject.Inject

class ZenleVexConfigurationMapper @Inject constructor() {

  fun map(rewardsZenleVexConfiguration: RewardsConfiguration.ZenleVexConfiguration): ConsumersConfiguration.ZenleVexConfiguration {
    // Named arguments pair each field by name, so reordering either class's properties does not
    // break the copy.
    return ConsumersConfiguration.ZenleVexConfiguration(
        username = rewardsZenleVexConfiguration.username,
        password = rewardsZenleVexConfiguration.password,
        appVersion = rewardsZenleVexConfiguration.appVersion,
        appPlatform = rewardsZenleVexConfiguration.appPlatform,
        zenleVexClient = rewardsZenleVexConfiguration.zenleVexClient,
        apiVersion = rewardsZenleVexConfiguration.apiVersion,
        customerId = rewardsZenleVexConfiguration.customerId,
        membershipId = rewardsZenleVexConfiguration.membershipId
    )
  }
}
