package com.talmetec.core.ui.util

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * One stream of a screen's clicks: each view's click sends the event paired with it.
 */
object ViewClickEvents {
    fun <T : Any> clicks(vararg views: Pair<View, T>): Observable<T> =
        Observable.merge(views.map { (view, event) -> view.clicks().map { event } })
}
