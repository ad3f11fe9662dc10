/*
 * Exposes a View's clicks as an RxJava Observable that emits Unit for each click. Each
 * subscription installs its own click listener, which is also the Disposable handed to the
 * observer, and disposing it removes the listener from the view. The file-level annotations merge
 * these functions with the other ViewEvents file into one ViewEvents class for Java callers.
 */
@file:JvmName("ViewEvents")
@file:JvmMultifileClass

package app.view.events

import android.view.View
import io.reactivex.android.MainThreadDisposable
import app.view.internal.ObserverChecks
import io.reactivex.Observable
import io.reactivex.Observer

fun View.clicks(): Observable<Unit> = ViewClickObservable(this)

private class ViewClickObservable(
    private val view: View
) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        // Do not attach a listener when the observer fails the subscription check
        if (!ObserverChecks.canSubscribe(observer)) {
            return
        }

        val listener = ClickListenerDisposable(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class ClickListenerDisposable(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {
        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
