/*
 * Forwards each visit's time and model unchanged to the injected tracker, imported here under a
 * repository alias, and adds no logic of its own.
 */
package app.di.viewmodel

import com.talmetec.core.domain.models.VisitTrackModel

import app.di.presenter2.VisitTracker as VisitTrackingRepository

import java.time.OffsetDateTime

import javax.inject.Inject

class DefaultVisitTracker @Inject constructor(
    private val visitTrackingRepository: VisitTrackingRepository
) : VisitTracker {
    override fun trackVisit(trackTime: OffsetDateTime, trackModel: VisitTrackModel) {
        visitTrackingRepository.track(trackTime, trackModel)
    }
}
