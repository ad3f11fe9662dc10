/*
 * Visibility setters plus click streams throttled so that only the first click in each 400 ms
 * window passes through.
 */
package viewtext

import android.view.View
import app.view.events.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.throttledClicks(): Observable<Unit> {
    return clicks().throttleUI()
}

fun <T> View.throttledClickMap(mapFunc: () -> T): Observable<T> {
    // mapFunc runs again for every click that passes the throttle, not once.
    return clicks().throttleUI().map { mapFunc() }
}

fun <T> Observable<T>.throttleUI(): Observable<T> {
    return this.throttleFirst(400, TimeUnit.MILLISECONDS)
}
