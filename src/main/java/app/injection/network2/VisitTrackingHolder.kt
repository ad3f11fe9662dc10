package app.injection.network2

import app.tracking2.EventRepository
import javax.inject.Inject

/**
 * Holds the visit tracking repository.
 */
class VisitTrackingHolder @Inject constructor(
    private val visitTrackingRepository: EventRepository,
)
