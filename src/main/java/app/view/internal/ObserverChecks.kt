package app.view.internal

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Subscription checks shared by the view event observables.
 */
object ObserverChecks {

    /**
     * True on the main thread; elsewhere the observer is handed an empty disposable and an error.
     */
    fun canSubscribe(observer: Observer<*>): Boolean {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return false
        }
        return true
    }
}
