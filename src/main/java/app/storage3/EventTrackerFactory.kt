/*
 * Builds a CinemaApi client from a visit-tracking configuration, mapping it through
 * VisitTrackingMapper first.
 */
package app.storage3

import android.content.Context
import analytics.mapping.VisitTrackingMapper
import app.api.CinemaApi
import app.tracking.events.VisitTrackingConfiguration
import javax.inject.Inject

class EventTrackerFactory @Inject internal constructor(
    private val context: Context,
    private val consumersConfigurationMapper: VisitTrackingMapper
) {
    fun createTracker(visitTrackingConfiguration: VisitTrackingConfiguration): CinemaApi {
        // Each call builds a new client; nothing is cached between calls.
        return CinemaApi.ApiBuilder(
            context,
            consumersConfigurationMapper.mapConfiguration(visitTrackingConfiguration)
        ).build()
    }
}
