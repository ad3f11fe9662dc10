/*
 * Exposes a view's clicks as an RxBinding Observable of Unit.
 */
package com.talmetec.core.ui.rx

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

object ClickObservables {
    fun clicks(view: View): Observable<Unit> = view.clicks()
}
