/*
 * Resends outstanding visit events while the app has focus and is online. Focus and connectivity
 * are combined, and each change switches to either a periodic resend loop or an empty stream.
 * Losing either condition therefore disposes the loop. The returned Observable emits no items and
 * must stay subscribed for syncing to continue.
 */
package app.account4

import app.core.util.AppFocusProvider
import app.di.presenter2.VisitTracker
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class VisitSyncScheduler @Inject constructor(
    private val visitTrackingRepository: VisitTracker,
    private val appFocusProvider: AppFocusProvider,
    private val networkInformationProvider: NetworkInformationProvider,
    private val schedulersProvider: SchedulerProvider,
) {

    fun observeSyncTask(): Observable<Unit> =
        Observables.combineLatest(
            appFocusProvider.observe(),
            networkInformationProvider.isOnlineEvents,
        )
            .distinctUntilChanged()
            .doOnNext { Timber.v("SyncTask: $it") }
            .switchMap { (hasFocus, hasInternet) ->
                when {
                    // For example, (true, false) arriving after (true, true) disposes the running
                    // loop. distinctUntilChanged stops a repeated (true, true) from restarting it.
                    hasFocus && hasInternet -> startSyncTask()
                    else -> Completable.complete().toObservable<Unit>()
                }
            }

    // Re-sends outstanding events periodically while subscribed
    private fun startSyncTask(): Observable<Unit> =
        sendOutstandingEvents()
            .repeatWhen { observable ->
                observable.delay(
                    RETRY_DELAY_SECONDS,
                    TimeUnit.SECONDS,
                    schedulersProvider.computation(),
                )
            }
            .doOnSubscribe { Timber.v("startSyncTask subscribed") }
            .doOnDispose { Timber.v("startSyncTask disposed") }

    /**
     * onErrorComplete swallows errors, so a failed send just completes and repeatWhen starts the
     * next attempt 60 seconds later.
     */
    private fun sendOutstandingEvents(): Observable<Unit> =
        Observable.defer {
            // Deferred so that every repeat calls sendOutstandingEvents on the repository again.
            visitTrackingRepository.sendOutstandingEvents()
                .subscribeOn(schedulersProvider.io())
                .onErrorComplete()
                .toObservable<Unit>()
        }

    private companion object {
        private const val RETRY_DELAY_SECONDS = 60L
    }
}
