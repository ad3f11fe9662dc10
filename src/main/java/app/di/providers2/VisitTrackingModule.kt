/*
 * Dagger module exposing one app-wide CinemaApi, built by EventTrackerFactory from the visit
 * tracking configuration.
 */
package app.di.providers2

import app.api.CinemaApi
import app.storage3.EventTrackerFactory
import app.tracking.events.VisitTrackingConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class VisitTrackingModule {

    /**
     * Singleton scope means the factory runs once per component, and later injections reuse that
     * tracker.
     */
    @Singleton
    @Provides
    fun provideTrackingConsumer(
        visitTrackingConfiguration: VisitTrackingConfiguration,
        consumersFactory: EventTrackerFactory
    ): CinemaApi {
        return consumersFactory.createTracker(visitTrackingConfiguration)
    }
}
