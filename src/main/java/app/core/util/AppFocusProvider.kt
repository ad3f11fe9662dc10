/*
 * Turns the process lifecycle into a stream of foreground flags. Each lifecycle event emits
 * whether the process is at least STARTED, and repeated values are dropped.
 */
package app.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Tells whether the app is in the foreground: true while one of its activities is started.
 */
class AppFocusProvider @Inject constructor() {

    fun observe(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            val observer = LifecycleEventObserver { _, _ ->
                emitter.onNext(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            }
            // subscribeOn runs this on the main thread, as the lifecycle requires. A new observer
            // is sent the events up to the current state, so a first value arrives at once.
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
}
