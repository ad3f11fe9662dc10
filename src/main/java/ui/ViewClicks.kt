/*
 * Turns view clicks into Observables, either from a View or from a view found by id in an
 * Activity.
 */
package ui

import android.app.Activity
import android.view.View
import app.view.events.clicks as viewClicks
import io.reactivex.Observable

object ViewClicks {
    @JvmStatic
    fun clicksById(activity: Activity, viewId: Int): Observable<Unit> = clicks(activity.findViewById<View>(viewId)!!)

    @JvmStatic
    fun clicks(view: View): Observable<Unit> = view.viewClicks()
}
