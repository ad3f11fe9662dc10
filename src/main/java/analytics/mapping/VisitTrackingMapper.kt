/*
 * Converts a visit tracking configuration into the booking side's ConsumersConfiguration, copying
 * each field across unchanged except the environment, which goes through a one-to-one enum
 * translation.
 */
package analytics.mapping

import app.booking.ConsumersConfiguration
import app.booking.Environment as Environment2
import app.tracking.events.Environment
import app.tracking.events.VisitTrackingConfiguration
import javax.inject.Inject

internal class VisitTrackingMapper @Inject constructor() {
  
  fun mapConfiguration(
    visitTrackingConfiguration: VisitTrackingConfiguration,
  ): ConsumersConfiguration = with(visitTrackingConfiguration) {
    ConsumersConfiguration(
      installationId = installationId,
      clientId = clientId,
      ssoClientId = ssoClientId,
      ssoSecret = ssoSecret,
      scope = scope,
      environment = mapEnvironment(environment),
      timeout = visitTrackingConfiguration.timeout,
      userAgent = userAgent,
      zenleVexConfiguration = null
    )
  }
  
  /**
   * The when has no else branch, so it covers only these two values; adding a value to the
   * tracking Environment enum breaks compilation here until it is mapped.
   */
  private fun mapEnvironment(visitTrackingEnvironment: Environment): Environment2 {
    return when (visitTrackingEnvironment) {
      Environment.Development -> Environment2.Development
      Environment.Production -> Environment2.Production
    }
  }
}
