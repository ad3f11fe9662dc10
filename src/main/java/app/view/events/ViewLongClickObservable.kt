/*
 * Exposes a View's long clicks as an Observable of Unit, emitting only those the handled callback
 * accepts. As with clicks, the listener is also the observer's Disposable.
 */
@file:JvmName("ViewEvents")
@file:JvmMultifileClass

package app.view.events

import android.view.View
import io.reactivex.android.MainThreadDisposable
import app.view.internal.DefaultHandled
import app.view.internal.ObserverChecks
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * JvmOverloads gives Java callers a version without the handled argument, which then uses
 * DefaultHandled.
 */
@JvmOverloads
fun View.longClicks(handled: () -> Boolean = DefaultHandled): Observable<Unit> =
    ViewLongClickObservable(this, handled)

private class ViewLongClickObservable(
    private val view: View,
    private val handled: () -> Boolean
) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        // Do not attach a listener when the observer fails the subscription check
        if (!ObserverChecks.canSubscribe(observer)) {
            return
        }

        val listener = LongClickListenerDisposable(view, handled, observer)
        observer.onSubscribe(listener)
        view.setOnLongClickListener(listener)
    }

    private class LongClickListenerDisposable(
        private val view: View,
        private val handled: () -> Boolean,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnLongClickListener {

        override fun onDispose() {
            view.setOnLongClickListener(null)
        }

        /**
         * Returns true, consuming the long click, only while not disposed and when handled()
         * returns true; in every other case the view treats the long click as not consumed.
         */
        override fun onLongClick(v: View): Boolean {
            if (!isDisposed) {
                try {
                    if (handled()) {
                        observer.onNext(Unit)
                        return true
                    }
                } catch (e: Exception) {
                    observer.onError(e)
                    dispose()
                }
            }
            return false
        }
    }
}
