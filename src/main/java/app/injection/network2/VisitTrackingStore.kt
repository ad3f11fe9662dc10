package app.injection.network2

import app.tracking2.EventRepository
import javax.inject.Inject

/**
 * Holds the visit tracking repository.
 */
class VisitTrackingStore @Inject constructor(
    private val visitTrackingRepository: EventRepository,
)
