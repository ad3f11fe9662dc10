/*
 * Reports a visit tracking failure as a single event with a fixed name sent to the events tracker.
 */
package app.di.presenter2

import app.firebase.tracking.FirebaseEventsTracker
import javax.inject.Inject

class VisitTrackingFailureHandler @Inject constructor(
    private val firebaseEventsTracker: FirebaseEventsTracker
) {
    fun trackVisitFailure() {
        firebaseEventsTracker.trackEvent("VisitTrackingFailure")
    }
}
