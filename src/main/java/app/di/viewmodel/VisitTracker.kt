package app.di.viewmodel

import com.talmetec.core.domain.models.VisitTrackModel

import java.time.OffsetDateTime

/**
 * An interface for tracking app visits.
 */
interface VisitTracker {
    /**
     * Track an app visit.
     *
     * @param trackTime the time the visit occurred
     * @param trackModel the tracking model
     */
    fun trackVisit(trackTime: OffsetDateTime, trackModel: VisitTrackModel)
}
