/*
 * Tracks whether a meals database update is running. status replays the latest UpdateStatus to
 * each new subscriber, starting at IDLE. A performance trace times each update from startUpdate
 * until finishUpdate or onError, and both of those set the status back to IDLE.
 */
package app.restaurants

import app.offer.OfferRepository
import app.offer.PerformanceTrace
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MealsUpdateTracker @Inject constructor(private val performanceFactory: OfferRepository) {

    private val statusSubject = BehaviorSubject.createDefault(UpdateStatus.IDLE)
    /**
     * hide() returns a read-only view, so subscribers cannot push statuses themselves.
     */
    val status: Observable<UpdateStatus>
        get() = statusSubject.hide()

    private var currentUpdate: PerformanceTrace? = null

    fun startUpdate() {
        statusSubject.onNext(UpdateStatus.UPDATING)
        val newTrace = performanceFactory.newTrace("meals_database_update")
        newTrace.start()
        currentUpdate = newTrace
    }

    fun finishUpdate() {
        statusSubject.onNext(UpdateStatus.IDLE)
        // If startUpdate was never called, currentUpdate is null, so only the status changes.
        currentUpdate?.stop(PerformanceTrace.TraceResult.SuccessResult)
        currentUpdate = null
    }

    fun onError(throwable: Throwable) {
        statusSubject.onNext(UpdateStatus.IDLE)
        currentUpdate?.stopWithError(throwable)
        currentUpdate = null
    }
}
