/*
 * Relays analytics-loaded signals from onAnalyticsLoaded to subscribers of analyticsLoaded through
 * a PublishSubject, so a subscriber sees only signals sent after it subscribes.
 */
package app.analytics

import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.subjects.PublishSubject as EventSubject

class AnalyticsLoadedTrackerImpl @Inject constructor() : AnalyticsLoadedTracker {
    private val analyticsLoadedSubject: EventSubject<Unit> = EventSubject.create()

    override fun onAnalyticsLoaded() {
        analyticsLoadedSubject.onNext(Unit)
    }

    override fun analyticsLoaded(): Observable<Unit> {
        // Every value is Unit, so each subscriber receives only the first signal after it
        // subscribes.
        return analyticsLoadedSubject.distinctUntilChanged()
    }
}
