/*
 * Contract for signalling that analytics has loaded and for observing that signal.
 */
package app.analytics

import io.reactivex.Observable

interface AnalyticsLoadedTracker {
    fun onAnalyticsLoaded()

    fun analyticsLoaded(): Observable<Unit>
}
